/*
 * Builds and checks ColorStateLists. withStateAlphas derives a three-state list from a base list,
 * with each color's alpha doubled and capped at 255. isInteractiveEnabled tests a state set for
 * enabled together with focus, press or hover. validateColorStateList turns null into transparent
 * and warns on older API levels.
 */
package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

/**
 * An util class to help with ColorStateList.
 */
public abstract class ColorStateUtils {

    public static final String TAG = ColorStateUtils.class.getSimpleName();

    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] stateSelectedPressed =
            {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = {android.R.attr.state_selected};
    public static final int[] stateEnabledPressed =
            {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList withStateAlphas(ColorStateList base) {
        int[][] states = new int[3][];
        int[] colors = new int[3];

        // States are matched in order: selected first, then focused, and the empty set catches the
        // rest. Their colors are taken from the base's selected+pressed, focused and pressed
        // states.
        states[0] = stateSelected;
        colors[0] = getColorForStateWithAlpha(base, stateSelectedPressed);

        states[1] = stateFocused;
        colors[1] = getColorForStateWithAlpha(base, stateFocused);

        states[2] = StateSet.NOTHING;
        colors[2] = getColorForStateWithAlpha(base, statePressed);

        return new ColorStateList(states, colors);
    }

    public static int getColorForStateWithAlpha(ColorStateList base, int[] stateSelectedPressed) {
        int color = 0;
        if (base != null) {
            color = base.getColorForState(stateSelectedPressed, base.getDefaultColor());
        }
        // Example: alpha 64 becomes 128, and alpha 200 would double to 400 so it is capped at 255.
        // A null base gives color 0, which stays fully transparent.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static boolean isInteractiveEnabled(int[] states) {
        boolean isEnabled = false;
        boolean hasNeededState = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasNeededState = true;
            }
        }

        // Both are needed: {enabled, pressed} gives true, but {pressed} alone or {enabled} alone
        // gives false.
        return isEnabled && hasNeededState;
    }

    public static ColorStateList validateColorStateList(ColorStateList baseColor) {
        if (baseColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            int defaultColor = baseColor.getDefaultColor();
            // 0 is the fallback when no state matches, so an unmatched pressed state counts as
            // transparent. The check runs only up to API 27, O_MR1.
            int pressedColor = baseColor.getColorForState(stateEnabledPressed, 0);
            if (Color.alpha(defaultColor) == 0 && Color.alpha(pressedColor) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used "
                        + "to finish ripple animations.");
            }
        }
        return baseColor;
    }
}
