package android;

public abstract class FieldNames {
    /**
     * Matching depends on these three exact short names, so keep them verbatim.
     */
    public static final StringOptions IGNORED_FIELD_NAMES = StringOptions.of("nm", "hd", "it");
}
