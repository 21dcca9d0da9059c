/*
 * Holds two constant sets of short field-name strings, one of them the ignored names.
 */
package android;

public abstract class FieldNames {
    public static final MultiTypeHolder keys = MultiTypeHolder.encodeStrings("nm", "c", "o", "tr", "hd");

    public static final StringOptions IGNORED_FIELD_NAMES = StringOptions.of("nm", "hd", "it");
}
