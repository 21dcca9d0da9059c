/*
 * Builds shared key-handling objects once, when the class loads: a registry entry pairing
 * PublicKey with KeyPrimitive, hash parameters, a factory registry and an AES-GCM-SIV key type
 * with the SYMMETRIC output prefix.
 */
package android;

public abstract class CryptoKeyTypes {
    public static final KeyRegistryEntry parametersSerializer;
    public static final HashParams keyFormat;
    public static final KeyFactoryRegistry keyTemplate;
    public static final AesGcmKeyType keyType;

    static {
        KeyRegistryEntry keyRegistryEntry;
        Class<PublicKey> cls = PublicKey.class;
        Class<KeyPrimitive> cls2 = KeyPrimitive.class;
        keyRegistryEntry = new KeyRegistryEntry(cls, cls2, new MultiTypeDispatcher(27));
        parametersSerializer = keyRegistryEntry;
        keyFormat = new HashParams(3);
        keyTemplate = new KeyFactoryRegistry();
        KeyOutputPrefix keyOutputPrefix = KeyOutputPrefix.SYMMETRIC;
        // Runs before the key type is built, so the type is created only after this call returns.
        CryptoSupport.ensureReady();
        keyType = new AesGcmKeyType("type.googleapis.com/google.crypto.tink.AesGcmSivKey", cls2, keyOutputPrefix);
    }
}
