package android;

public final class TimingRecordBuilder extends Builder {
  /** Creates a new builder. */
  public TimingRecordBuilder(GeneratedMessage defaultInstance) {
    super(defaultInstance);
  }
}
