package android;

/**
 * Holder for byte array.
 */
public final class ByteArrayHolder {

  /**
   * Keeps the caller's array reference without copying it, so later writes to it show here.
   */
  public final byte[] data;

  public ByteArrayHolder(final byte[] data) {
    this.data = data;
  }
}
