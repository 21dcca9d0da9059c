/*
 * Holds a byte array, an offset into it and an encrypted flag; the array is stored as passed, not
 * copied.
 */
package android;

public final class ByteData {
    public final int offset;
    public final byte[] data;
    public final boolean isEncrypted;

    public ByteData(byte[] data, int offset, boolean isEncrypted) {
        this.offset = offset;
        this.data = data;
        this.isEncrypted = isEncrypted;
    }
}
