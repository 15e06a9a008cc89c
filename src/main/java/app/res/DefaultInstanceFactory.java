/*
 * Supplies a new ViewModelKeys object on every get call.
 */
package app.res;

import injection.ViewModelKeys;

public final class DefaultInstanceFactory implements javax.inject.Provider {

  @Override
  public final Object get() {
    return new ViewModelKeys();
  }
}
