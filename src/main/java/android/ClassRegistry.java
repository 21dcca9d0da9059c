/*
 * At class load this builds an encoder registry that maps both ClassRegistry and EncodedMessage to
 * the shared MessageEncoder, then publishes it wrapped in REGISTRY.
 */
package android;

public abstract class ClassRegistry {
    public static final DelegateHolder3 REGISTRY;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        MessageEncoder encoder = MessageEncoder.INSTANCE;
        registry.register(ClassRegistry.class, encoder);
        registry.register(EncodedMessage.class, encoder);
        REGISTRY = new DelegateHolder3(registry, 26);
    }
}
