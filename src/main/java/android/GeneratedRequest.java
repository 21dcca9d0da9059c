/*
 * Protobuf-lite message with a status, two item-list references, and a timestamp; dynamicMethod
 * answers the runtime's numbered requests.
 */
package android;

public final class GeneratedRequest extends GeneratedMessageLite {
    private static final GeneratedRequest DEFAULT_INSTANCE;
    private int status;
    private ProtobufList items = ProtoLists.EMPTY_LIST;
    private ProtobufList itemsCopy;
    private long timestamp;

    static {
        // The default instance is built and registered when the class loads, so it exists before
        // dynamicMethod can return it.
        GeneratedRequest generatedRequest = new GeneratedRequest();
        DEFAULT_INSTANCE = generatedRequest;
        GeneratedMessageLite.registerDefaultInstance(GeneratedRequest.class, generatedRequest);
    }

    public GeneratedRequest() {
        // itemsCopy starts as the very same list object as items, not a separate list.
        this.itemsCopy = this.items;
    }

    @Override
    public final Object dynamicMethod(int code, GeneratedMessageLite argument) {
        // The code is shifted down by one: 1 gives the byte 1, 3 message info, 4 a fresh message,
        // 5 a builder, 6 the default; 2 and others give null.
        switch (code - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new GeneratedRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
