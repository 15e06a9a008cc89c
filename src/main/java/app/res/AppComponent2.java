/*
 * Builds the app-wide object graph: the constructor stores the module and then fills six Provider
 * fields. Each field is a SwitchingProvider with its own index, wrapped in DoubleCheck.provider so
 * that its object is created on the first get() and the same instance comes back afterwards.
 * SwitchingProvider reads the module and these fields back when it builds dependent objects.
 */
package app.res;

import app.provider.ComponentBuilder;

import dagger.hilt.components.SingletonComponent;

import javax.inject.Provider;

import injection.Injector;

import module.AppModule;

import dagger.internal.DoubleCheck;

public final class AppComponent2 implements SingletonComponent, Injector, ComponentBuilder {
    public final AppComponent2 self = this;
    public final AppModule appModule;
    public Provider masterKey;
    public Provider encryptedPrefs;
    public Provider okHttpClient;
    public Provider retrofit;
    public Provider apiService;
    public Provider mainDatabase;

    public AppComponent2(AppModule appModule2) {
        this.appModule = appModule2;
        init();
    }

    /**
     * The order of these assignments does not matter, because providers only read each other's
     * fields inside get() and all six are set before the constructor returns. The index mapping is
     * 0 preferences, 1 master key, 2 API service, 3 Retrofit, 4 HTTP client and 5 database.
     */
    private void init() {
        SwitchingProvider switchingProvider = new SwitchingProvider(this, 1);
        this.masterKey = DoubleCheck.provider(switchingProvider);
        switchingProvider = new SwitchingProvider(this, 0);
        this.encryptedPrefs = DoubleCheck.provider(switchingProvider);
        switchingProvider = new SwitchingProvider(this, 4);
        this.okHttpClient = DoubleCheck.provider(switchingProvider);
        switchingProvider = new SwitchingProvider(this, 3);
        this.retrofit = DoubleCheck.provider(switchingProvider);
        switchingProvider = new SwitchingProvider(this, 2);
        this.apiService = DoubleCheck.provider(switchingProvider);
        switchingProvider = new SwitchingProvider(this, 5);
        this.mainDatabase = DoubleCheck.provider(switchingProvider);
    }
}
