/*
 * Supplies message descriptors for message classes, but only in mode 0, which is the mode of the
 * shared INSTANCE. In that mode a class is supported when it is LiteMessage or a subclass of it.
 * Its descriptor is obtained from that class's default instance. Other modes report no support and
 * refuse lookups.
 */
package android;

public final class MessageInfoFactory2 implements ServiceLocator4 {
    public final int mode;
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2(0);

    public MessageInfoFactory2(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean hasComponent(Class componentClass) {
        switch (this.mode) {
            case 0:
                return LiteMessage.class.isAssignableFrom(componentClass);
            default:
                return false;
        }
    }

    @Override
    public final MessageDescriptor getComponent(Class componentClass) {
        switch (this.mode) {
            case 0:
                // Asks the class's default instance through dispatch with code 3. Any failure
                // there is wrapped, together with the class name, in a RuntimeException.
                if (LiteMessage.class.isAssignableFrom(componentClass)) {
                    try {
                        return (MessageDescriptor) LiteMessage.defaultInstanceOf(componentClass.asSubclass(LiteMessage.class)).dispatch(3, null);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(componentClass.getName()), e);
                    }
                } else {
                    // In mode 0, hasComponent returns false for exactly the classes rejected here.
                    throw new IllegalArgumentException("Unsupported message type: ".concat(componentClass.getName()));
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
