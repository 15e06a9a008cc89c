package buttons;

import android.widget.TextView;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

/** The progress-button call the screens' observers make when a request ends. */
public final class ButtonUtils {
    private ButtonUtils() {
    }

    /** Removes the button's progress indicator and shows text on it again. */
    public static void hideProgress(TextView button, String text) {
        DrawableButtonExtensionsKt.hideProgress(button, text);
    }
}
