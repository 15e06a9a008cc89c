package app.ui.spinner;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompatActivity through which the injected bases register the listener that
 * fills their fields once a context is available.
 */
public abstract class Attachable extends AppCompatActivity {
    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
