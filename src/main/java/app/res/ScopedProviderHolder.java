/*
 * Holds state for the retained scope: the app-wide AppComponent2 and a provider that Dagger's
 * DoubleCheck wraps.
 */
package app.res;

import app.provider.ComponentBuilder;

public final class ScopedProviderHolder implements app.features.fortyfive.RetainedEntryPoint,
    app.components.RetainedComponent, injection.ActivityEntryPoint, injection.ViewModelEntryPoint,
    injection.FirstRetainedEntryPoint, injection.SecondRetainedEntryPoint, ComponentBuilder {

  public javax.inject.Provider provider;
  public final AppComponent2 appComponent2;

  public final ScopedProviderHolder scopedProviderHolder = this;

  public ScopedProviderHolder(AppComponent2 appComponent2) {
    this.appComponent2 = appComponent2;
    // DoubleCheck memoizes the factory, so the first get creates one ViewModelKeys and every later
    // get returns that same instance.
    this.provider = dagger.internal.DoubleCheck.provider(new DefaultInstanceFactory());
  }
}
