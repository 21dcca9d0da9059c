/*
 * Declares one operation that reads length bytes into output starting at offset.
 */
package android;

public interface ByteReader2
{
	byte[] readBytes(byte[] output, int offset, int length);
}
