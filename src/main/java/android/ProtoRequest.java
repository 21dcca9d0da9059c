/*
 * Defines a generated protobuf-lite message holding a repeated items list and three strings
 * (title, url and description), with presence bits in x_bitField0_. Static helpers change an
 * instance in place: ensureItemsCapacity replaces a non-mutable items list with a writable copy,
 * and setTitle stores a title and sets its bit. dynamicMethod answers runtime operations by
 * ordinal, and newBuilder starts from the shared default instance.
 */
package android;

import java.util.Arrays;

public final class ProtoRequest extends GeneratedMessage {
    private static final Converter m_converter = new KeyFormatSpec(26);
    private static final ProtoRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int x_bitField0_;
    private ProtobufList m_items_ProtoRequestList;
    private String m_title_;
    private String m_url_;
    private String m_description_;

    static {
        ProtoRequest defaultInstance = new ProtoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoRequest.class, defaultInstance);
    }

    /**
     * Each new instance starts with the shared empty list and empty strings, so no field is null
     * after construction.
     */
    public ProtoRequest() {
        ProtobufArrayList emptyProtobufList = ProtobufArrayList.EMPTY;
        m_items_ProtoRequestList = emptyProtobufList;
        m_title_ = "";
        m_url_ = "";
        m_description_ = "";
    }

    /**
     * A list not flagged mutable is copied into a new ProtobufArrayList with capacity 10 when
     * empty, else double its size; a 3-element list, for example, gets a backing array of 6
     * holding the 3 elements. A capacity below the element count throws IllegalArgumentException,
     * which doubling reaches only if size + size overflows. setFlags(2) is applied whether or not
     * a copy was made.
     */
    public static void ensureItemsCapacity(ProtoRequest protoRequest) {
        if (!((MutableFlagList) protoRequest.m_items_ProtoRequestList).mutable) {
            ProtobufList protobufList = protoRequest.m_items_ProtoRequestList;
            int size = protobufList.size();
            int i = size == 0 ? 10 : size + size;
            ProtobufArrayList protobufArrayList = (ProtobufArrayList) protobufList;
            if (i < protobufArrayList.count) {
                throw new IllegalArgumentException();
            }
            protoRequest.m_items_ProtoRequestList = new ProtobufArrayList(Arrays.copyOf(protobufArrayList.elements, i), protobufArrayList.count, true);
        }
        ProtobufArrayList protobufArrayList2 = (ProtobufArrayList) protoRequest.m_items_ProtoRequestList;
        protobufArrayList2.setFlags(2);
    }

    public static void setTitle(ProtoRequest respoem, String str) {
        // getClass() throws NullPointerException for a null title before any field changes; then
        // the lowest bit (value 1) of x_bitField0_ is set along with the value.
        str.getClass();
        respoem.x_bitField0_ = 1 | respoem.x_bitField0_;
        respoem.m_title_ = str;
    }

    public static ProtoRequestBuilder newBuilder() {
        return (ProtoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage obj) {
        switch (Strings.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides the empty strings, the object array passes EnumVerifiers.ITEMS_VERIFIER
                // to the MessageFactory with the default instance.
                Object[] objArr = {"", "", EnumVerifiers.ITEMS_VERIFIER, "", "", ""};
                ProtoRequest protoRequest = DEFAULT_INSTANCE;
                return new MessageFactory(protoRequest, "", objArr);
            case 3:
                return new ProtoRequest();
            case 4:
                return new ProtoRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
