package fragment;

/**
 * Another name of host.ActivityHost, a plain androidx Fragment.
 */
public class ActivityHost extends host.ActivityHost {
}
