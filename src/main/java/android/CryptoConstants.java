/*
 * A static initializer builds the key-type constants once, at class load: a registry entry tying
 * the key proto class to the key class, a key type named by a fixed type URL with the symmetric
 * output prefix, a factory registry and hash parameters.
 */
package android;

public abstract class CryptoConstants {
  public static final KeyRegistryEntry keyTypeRegistration;
  public static final AesGcmKeyType xChaChaKeyType;
  public static final KeyFactoryRegistry keyTemplateRegistry;
  public static final HashParams keyFactory;

  static {
    keyTypeRegistration =
        new KeyRegistryEntry(
            KeyProto.class, XChaChaKey.class, new KeyFormatSpec(29));
    KeyOutputPrefix prefix = KeyOutputPrefix.SYMMETRIC;
    // Runs after the registry entry is built and before the key type is constructed.
    CryptoSupport.ensureReady();
    xChaChaKeyType =
        new AesGcmKeyType(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            XChaChaKey.class,
            prefix);
    keyTemplateRegistry = new KeyFactoryRegistry();
    keyFactory = new HashParams(7);
  }
}
