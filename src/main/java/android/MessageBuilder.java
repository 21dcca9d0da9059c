/*
 * Builder bound to a message, which it hands straight to GeneratedBuilder.
 */
package android;

public final class MessageBuilder extends GeneratedBuilder {

    public MessageBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
