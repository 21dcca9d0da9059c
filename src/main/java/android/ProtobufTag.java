package android;

/** Runtime implementation of the {@link Protobuf} annotation. */
public final class ProtobufTag implements Protobuf {

  /** Value of the annotation's tag. */
  public final int tag;

  /**
   * Holds only the tag; equals, hashCode and toString always use IntEncoding.DEFAULT for the
   * encoding.
   */
  public ProtobufTag(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<Protobuf> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns early for the same instance, skipping the cast and the
    // comparison.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProtobufTag)) {
      return false;
    }

    ProtobufTag other = (ProtobufTag) obj;
    return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
  }

  @Override
  public int hashCode() {
    // Annotation hash: sum over members of (127 * name hash) ^ value hash.
    return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT
        + ")";
  }
}
