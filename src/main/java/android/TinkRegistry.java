/*
 * Builds AES-GCM-SIV key objects once, when the class loads, and converts between Variant and
 * OutputPrefix values. The static block resolves key data for the AesGcmSiv type URL and shares it
 * between the two template fields. The two manager fields are built from a class and a creator
 * instead. Both conversion methods throw GeneralSecurityException for values they do not map.
 */
package android;

import java.security.GeneralSecurityException;

public abstract class TinkRegistry {
    public static final AS1 AES_GCM_SIV_KEY_MANAGER;
    public static final yS1 AES_GCM_SIV_KEY_TEMPLATE;
    public static final jS1 AES_GCM_SIV_PUBLIC_KEY_MANAGER;
    public static final KeyTypeEntry AES_GCM_SIV_RAW_KEY_TEMPLATE;

    static {
        KeyDataHolder keyDataFor = KeyTypes.keyDataFor("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        Class<qR1> cls = qR1.class;
        Creator creator = new Creator(1);
        AES_GCM_SIV_KEY_MANAGER = new AS1(cls, creator);
        AES_GCM_SIV_KEY_TEMPLATE = new yS1(keyDataFor, new Creator2(1));
        AES_GCM_SIV_PUBLIC_KEY_MANAGER = new jS1(oR1.class, new Creator3(1));
        AES_GCM_SIV_RAW_KEY_TEMPLATE = new KeyTypeEntry(keyDataFor, new Creator4(1));
    }

    public static OutputPrefix fromVariant(Variant variant) throws GeneralSecurityException {
        // Maps by ordinal: 1 gives TINK and 3 gives RAW, while 2 and 4 both fall through to
        // CRUNCHY. Any other ordinal, including 0, throws with the variant's name in the message.
        int ordinal = variant.ordinal();
        if (ordinal == 1) {
            return OutputPrefix.TINK;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return OutputPrefix.RAW;
            }
            if (ordinal != 4) {
                throw new GeneralSecurityException(Assertions2.concat(variant.getName(), "Unable to parse OutputPrefixType: "));
            }
        }
        return OutputPrefix.CRUNCHY;
    }

    public static Variant toVariant(OutputPrefix outputPrefix) throws GeneralSecurityException {
        // Only TINK, CRUNCHY and RAW are mapped; a null argument fails all three checks and throws
        // with "null" in the message.
        if (OutputPrefix.TINK.equals(outputPrefix)) {
            return Variant.TINK;
        }
        if (OutputPrefix.CRUNCHY.equals(outputPrefix)) {
            return Variant.CRUNCHY;
        }
        if (OutputPrefix.RAW.equals(outputPrefix)) {
            return Variant.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputPrefix)));
    }
}
