package host;

import androidx.fragment.app.Fragment;

/**
 * A plain androidx Fragment: the base the app's injected fragments extend (also named
 * base.ActivityHost and fragment.ActivityHost, which are this class).
 */
public class ActivityHost extends Fragment {
}
