package selsarix;

import android.content.Context;

/**
 * Whether a fragment's getContext() keeps handing out its context wrapper once the fragment is no
 * longer attached (the "fragment getContext fix" disabled). The app binds no value for this flag,
 * so the default holds: the fix is disabled, and the answer is true for every context.
 * The fragment bases ask it under several names, all of which are this one.
 */
public class ContextUtils {

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return true;
    }

    public static boolean hasGeneratedContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasParentContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFromParent(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isDisableGetContextFallback(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isParentContextAvailable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableFallback(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }
}
