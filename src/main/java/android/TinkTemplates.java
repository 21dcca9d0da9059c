/*
 * Builds, once when the class loads, the AES-CMAC key manager, template, entry and a CmacKey
 * manager, all sharing one type URL. It also converts between the two output-prefix variant enums.
 * Any value without a mapping throws GeneralSecurityException.
 */
package android;

import java.security.GeneralSecurityException;

public abstract class TinkTemplates {

    public static final KeyManager aesCmacKeyManager;
    public static final PublicKeyManager hmacKeyManager;
    public static final KeyTypeEntry aesCmacEntry;
    public static final KeyTemplate aesCmacKeyTemplate;

    static {
        // The key type URL is shared by the parameter parser and the key parser.
        KeyDataHolder typeUrl = KeyTypes.toBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
        aesCmacKeyManager = new KeyManager(CmacParameters.class, new ProviderUtils(3, (byte) 0));
        aesCmacKeyTemplate = new KeyTemplate(typeUrl, new ParametersParseFunction(4));
        hmacKeyManager = new PublicKeyManager(CmacKey.class, new Creator(4));
        aesCmacEntry = new KeyTypeEntry(typeUrl, new Creator2(4));
    }

    public static PrefixVariant toVariant(Variant variant) throws GeneralSecurityException {
        // Maps by enum ordinal, so reordering Variant's constants changes the result. Ordinals 1
        // to 4 map to TINK, LEGACY, RAW and CRUNCHY. Ordinal 0 or anything above 4 throws, with
        // the variant's number in the message.
        switch (variant.ordinal()) {
            case 1:
                return PrefixVariant.TINK;
            case 2:
                return PrefixVariant.LEGACY;
            case 3:
                return PrefixVariant.RAW;
            case 4:
                return PrefixVariant.CRUNCHY;
            default:
                throw new GeneralSecurityException(Assertions2.prefixed(
                        variant.getNumber(), "Unable to parse OutputPrefixType: "));
        }
    }

    public static Variant toOutputPrefixType(PrefixVariant variant)
            throws GeneralSecurityException {
        // Checks each known variant with equals. Null or an unlisted value passes every check and
        // throws, with the variant's string form in the message.
        if (PrefixVariant.TINK.equals(variant)) {
            return Variant.TINK;
        }
        if (PrefixVariant.CRUNCHY.equals(variant)) {
            return Variant.CRUNCHY;
        }
        if (PrefixVariant.RAW.equals(variant)) {
            return Variant.RAW;
        }
        if (PrefixVariant.LEGACY.equals(variant)) {
            return Variant.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
