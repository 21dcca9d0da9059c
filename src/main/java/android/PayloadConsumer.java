/*
 * Callback interface that takes one Payload value through accept2.
 */
package android;

public interface PayloadConsumer {
  void accept2(Payload value);
}
