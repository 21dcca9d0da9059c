package android;

public abstract class SvgKeys {
    /**
     * Encoded string sets built once, at class initialization, from fixed key names.
     */
    public static final MultiTypeHolder ATTRIBUTE_NAMES =
            MultiTypeHolder.encodeStrings("ch", "size", "w", "style", "fFamily", "data");

    public static final MultiTypeHolder SHAPE_NAMES = MultiTypeHolder.encodeStrings("shapes");
}
