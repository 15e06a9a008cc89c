package injection;

/**
 * Another name of selsarix.ContextUtils (isFragmentGetContextFixDisabled).
 */
public final class FragmentGetContextFix extends selsarix.ContextUtils {
}
