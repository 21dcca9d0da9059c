/*
 * Message type with five int fields whose presence is tracked by bits in bitField0_. The static
 * setters change a given instance directly and set its presence bit. A shared default instance is
 * registered with MessageBase when the class loads, and it backs the builders, fresh instances and
 * default returned by handleOperation.
 */
package android;

public final class LayoutBounds extends MessageBase {
    private static final LayoutBounds DEFAULT_INSTANCE;
    private int bitField0_;
    private int endX_;
    private int endY_;
    private int startX_;
    private int startY_;
    private int type_;

    static {
        DEFAULT_INSTANCE = new LayoutBounds();
        MessageBase.registerDefaultInstance(LayoutBounds.class, DEFAULT_INSTANCE);
    }

    public static DelegatingWrapper2 newBuilder() {
        return (DelegatingWrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEndX(LayoutBounds instance, int i) {
        // Presence bits are type 1, startX 2, startY 4, endX 8 and endY 16; each setter ORs in its
        // bit and never clears the others.
        instance.bitField0_ |= 8;
        instance.endX_ = i;
    }

    public static void setEndY(LayoutBounds instance, int i) {
        instance.bitField0_ |= 16;
        instance.endY_ = i;
    }

    public static void setStartX(LayoutBounds instance, int i) {
        instance.bitField0_ |= 2;
        instance.startX_ = i;
    }

    public static void setStartY(LayoutBounds instance, int i) {
        instance.bitField0_ |= 4;
        instance.startY_ = i;
    }

    public static void setType(LayoutBounds instance, int type) {
        // The stored value is one less than the argument, so setType(x, 3) stores 2.
        instance.type_ = type - 1;
        instance.bitField0_ |= 1;
    }

    @Override
    public final Object handleOperation(int i, MessageBase messageLite) {
        // Operation codes are shifted down by one: 1 returns byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder and 6 the default instance; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MediaScanner.KIND_EIGHTEEN, "", "", "", ""});
            case 3:
                return new LayoutBounds();
            case 4:
                return new DelegatingWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
