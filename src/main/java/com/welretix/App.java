package com.welretix;

import app.provider.b_2;

import android.app.Application;

import res.AppComponent;
import app.res.NoneTrueCheck;

import injection.h_2;

/**
 * Application whose object graph comes from componentManager on first use.
 */
public final class App extends Application implements b_2 {
    public boolean isInjected = false;
    public final h_2 componentManager = new h_2(new NoneTrueCheck(1, this));

    /**
     * super.onCreate runs on every call, while the component lookup runs only once.
     */
    public final void inject() {
        // The component is only touched once, on the first start
        if (!isInjected) {
            isInjected = true;
            ((AppComponent) d()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object d() {
        return componentManager.d();
    }

    @Override
    public final void onCreate() {
        inject();
    }
}
