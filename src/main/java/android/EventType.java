/*
 * Maps each event type to the fixed integer code returned as its index.
 */
package android;

public enum EventType implements IndexProvider {
  EVENT_TYPE_UNKNOWN(0),
  SESSION_START(1);

  public final int code;

  EventType(int i) {
    this.code = i;
  }

  @Override // IndexProvider
  public final int getIndex() {
    return this.code;
  }
}
