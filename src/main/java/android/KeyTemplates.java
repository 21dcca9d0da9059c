/*
 * Builds shared key-type constants once, at class load. The static block creates an AEAD entry
 * over two key classes, runs TinkConfigLoader.register(), then creates the Tink AES-GCM key type
 * bound to KeyClassB with the SYMMETRIC output prefix.
 */
package android;

public abstract class KeyTemplates {
    public static final AeadKeyTypeEntry aeadKeyEntry;
    public static final AesGcmKeyType aesGcmTemplate;
    public static final KeyFactoryRegistry rawKeyTemplate;
    public static final HashParams hashTemplate;
    public static final int keyVersion;

    static {
        Class<KeyClassA> primitiveClass = KeyClassA.class;
        Class<KeyClassB> protoClass = KeyClassB.class;
        ObfuscatedDispatcher entryHandler = new ObfuscatedDispatcher(27);
        aeadKeyEntry =
                new AeadKeyTypeEntry(
                        primitiveClass,
                        protoClass,
                        entryHandler);
        KeyOutputPrefix prefix = KeyOutputPrefix.SYMMETRIC;
        // Registration runs once per class load, before aesGcmTemplate is created.
        TinkConfigLoader.register();
        aesGcmTemplate =
                new AesGcmKeyType(
                        "type.googleapis.com/google.crypto.tink.AesGcmKey",
                        KeyClassB.class,
                        prefix);
        rawKeyTemplate = new KeyFactoryRegistry();
        hashTemplate = new HashParams(2);
        keyVersion = 2;
    }
}
