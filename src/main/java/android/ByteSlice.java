/*
 * Immutable pairing of a byte array with a length value, both stored as given.
 */
package android;

public final class ByteSlice
{
    public final byte[] bytes;
    public final int length;
    
    public ByteSlice(final byte[] bytes, final int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
