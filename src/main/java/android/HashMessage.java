/*
 * Message type with two int fields, a hash type and a digest length. The static block builds the
 * single default instance and registers it with ProxySource. newBuilder and dispatch derive
 * builders, new instances and the parser from that instance. setHashType stores the number the
 * given aU1 reports, and getHashType turns that number back into a constant.
 */
package android;

public final class HashMessage extends ProxySource {
    private static final HashMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int digestLength_;
    private int hashType_;

    static {
        HashMessage hashMessage = new HashMessage();
        DEFAULT_INSTANCE = hashMessage;
        ProxySource.registerDefaultInstance(HashMessage.class, hashMessage);
    }

    public static HashMessageBuilder newBuilder() {
        return (HashMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HashMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHashType(HashMessage hashMessage, aU1 hashType) {
        hashMessage.hashType_ = hashType.a();
    }

    public static void setDigestLength(HashMessage hashMessage, int digestLength) {
        hashMessage.digestLength_ = digestLength;
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProxySource message) {
        // Answers requests by the code that e00.x returns for methodToInvoke; codes outside 0 to 6
        // throw UnsupportedOperationException.
        switch (e00.x(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageFactory(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new HashMessage();
            case 4:
                return new HashMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means threads racing on the first
                // request still share a single LazyMessageParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HashMessage.class) {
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

    public final aU1 getHashType() {
        aU1 forNumber;
        int i = this.hashType_;
        // Numbers 0 to 5 map to fixed constants, not in size order: 2 is SHA384 and 3 is SHA256.
        // Any other stored number, such as 7, falls through to null and is reported as
        // UNRECOGNIZED.
        if (i == 0) {
            forNumber = aU1.UNKNOWN_HASH;
        } else if (i == 1) {
            forNumber = aU1.SHA1;
        } else if (i == 2) {
            forNumber = aU1.SHA384;
        } else if (i == 3) {
            forNumber = aU1.SHA256;
        } else if (i == 4) {
            forNumber = aU1.SHA512;
        } else if (i != 5) {
            forNumber = null;
        } else {
            forNumber = aU1.SHA224;
        }
        if (forNumber == null) {
            return aU1.UNRECOGNIZED;
        }
        return forNumber;
    }

    public final int getDigestLength() {
        return this.digestLength_;
    }
}
