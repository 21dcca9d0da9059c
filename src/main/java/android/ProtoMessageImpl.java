/*
 * Protocol-buffer lite message type with one shared default instance, registered with LiteMessage
 * when the class loads.
 */
package android;

public final class ProtoMessageImpl extends LiteMessage {
    private static final ProtoMessageImpl DEFAULT_INSTANCE;
    private int bitFlags;
    private int cachedHash;
    private int size;

    static {
        ProtoMessageImpl defaultInstance = new ProtoMessageImpl();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessageImpl.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int superhash, LiteMessage proto) {
        // Case k serves superhash k+1: 1 returns byte 1, 3 returns schema info, 4 a new message, 5
        // a MessageCopier over the default, and 6 the default itself. 2 and every other value
        // return null.
        switch (superhash - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ValueVerifiers.verifier, "", Converters.verifier};
                ProtoMessageImpl protoMessageInfo = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoMessageInfo, "", objects);
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
