package android;

public abstract class FieldNames {
    /**
     * Short key names in this fixed order, wrapped by encodeStrings.
     */
    public static final MultiTypeHolder keys = MultiTypeHolder.encodeStrings("nm", "c", "o", "tr", "hd");
}
