/*
 * Registers an f_2 key manager and AeadWrapperFactory with the Tink Registry once, when the class
 * is first initialized.
 */
package crypto.aead;

import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Registry;

import u5.f_2;

public abstract class AeadConfigRegistrar {
  public static final int VERSION;

  static {
    VERSION = 0;
    new f_2(9);
    int configNameFieldNumber = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
    try {
      Registry.registerKeyManager(new f_2(9), true);
      Registry.registerPrimitiveWrapper(new AeadWrapperFactory());
    } catch (GeneralSecurityException exception) {
      // A registration failure makes class initialization fail.
      throw new ExceptionInInitializerError(exception);
    }
  }
}
