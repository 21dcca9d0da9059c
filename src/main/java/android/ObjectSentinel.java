/*
 * A singleton marker: equality depends only on type, so all instances are equal and share the
 * class's hash code.
 */
package android;

public final class ObjectSentinel extends TextSerializable {
    public static final ObjectSentinel INSTANCE = new ObjectSentinel();

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        return obj instanceof ObjectSentinel;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ObjectSentinel.class.hashCode();
    }
}
