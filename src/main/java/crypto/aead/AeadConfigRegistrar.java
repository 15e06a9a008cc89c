package crypto.aead;

import a6.d1_2;

import java.security.GeneralSecurityException;

import t5.k_2;

import u5.f_2;

public abstract class AeadConfigRegistrar {
  public static final int VERSION;

  static {
    VERSION = 0;
    new f_2(9);
    int configNameFieldNumber = d1_2.CONFIG_NAME_FIELD_NUMBER;
    // Runs once on class load. A registration failure makes the class fail to initialise.
    try {
      k_2.e(new f_2(9), true);
      k_2.f(new AeadWrapperFactory());
    } catch (GeneralSecurityException exception) {
      throw new ExceptionInInitializerError(exception);
    }
  }
}
