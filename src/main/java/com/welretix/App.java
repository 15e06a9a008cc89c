/*
 * Application that holds a Hilt component manager, exposes its generated component through
 * ValueProvider, and fetches that component once when the process starts.
 */
package com.welretix;

import app.provider.ValueProvider;

import android.app.Application;

import app.res.AppComponent2;
import app.res.NoneTrueCheck;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class App extends Application implements ValueProvider {
    public boolean isInjected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new NoneTrueCheck(1, this));

    public final void inject() {
        // The component is only touched once, on the first start
        if (!isInjected) {
            // The flag is set before the component is fetched, so a repeated inject call skips the
            // lookup.
            isInjected = true;
            ((AppComponent2) getValue()).getClass();
        }
        // The framework's onCreate runs after the component lookup.
        super.onCreate();
    }

    @Override
    public final Object getValue() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
    }
}
