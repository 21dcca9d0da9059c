/*
 * Builds three shared static values once, when the class first loads: a registry entry tying a key
 * proto class to a key class, a key type bound to a type URL with symmetric output prefix, and a
 * hash parameter object.
 */
package android;

public abstract class AeadKeyTemplates {
  public static final KeyRegistryEntry aeadRegistration;
  
  public static final AesGcmKeyType aesEaxKeyTemplate;
  
  public static final HashParams keyTypeTemplate;
  
  static {
    aeadRegistration = new KeyRegistryEntry(AesEaxKeyProto.class, KeyClassB.class, new KeyFormatSpec(27));
    KeyOutputPrefix keyOutputPrefix = KeyOutputPrefix.SYMMETRIC;
    // Initializer.initialize() runs before the key type below is built.
    Initializer.initialize();
    aesEaxKeyTemplate = new AesGcmKeyType("type.googleapis.com/google.crypto.tink.AesEaxKey", KeyClassB.class, keyOutputPrefix);
    keyTypeTemplate = new HashParams(1);
  }
}
