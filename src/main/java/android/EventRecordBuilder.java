package android;

public final class EventRecordBuilder extends Builder {
  /** Creates a new builder. */
  public EventRecordBuilder(GeneratedMessage defaultInstance) {
    super(defaultInstance);
  }
}
