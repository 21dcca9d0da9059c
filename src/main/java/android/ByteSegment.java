/*
 * Holds a label, a byte array, a start offset and a length in final fields; the constructor stores
 * the array reference as given.
 */
package android;

public final class ByteSegment {

    public final String label;
    public final long startOffset;
    public final byte[] data;
    public final long length;

    public ByteSegment(String label, byte[] data, long startOffset, long length) {
        this.label = label;
        this.data = data;
        this.startOffset = startOffset;
        this.length = length;
    }
}
