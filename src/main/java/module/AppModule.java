package module;

import android.content.Context;

/**
 * Hands the application context to the app-wide component (read by SwitchingProvider).
 */
public final class AppModule {
    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
