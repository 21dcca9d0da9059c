/*
 * Groups a metadata codec and four list iterator factories as mutable fields. It also holds two
 * shared key holders, built by encodeStrings from "ef" and from "nm" and "v".
 */
package android;

public final class FieldDescriptors {
    public static final MultiTypeHolder EF_KEY = MultiTypeHolder.encodeStrings("ef");
    public static final MultiTypeHolder NM_V_KEY = MultiTypeHolder.encodeStrings("nm", "v");
    public MetadataCodec metadata;
    public ListIteratorFactory numberField;
    public ListIteratorFactory dataField;
    public ListIteratorFactory stringField;
    public ListIteratorFactory enumField;
}
