/*
 * Message schema that holds a default message plus shared unknown-field and extension schemas.
 * Serialized size, hash code and equality are worked out from the message's unknownFields set.
 * Merging goes through FileActions with the unknown-field schema, and newInstance derives a new
 * message from the stored default.
 */
package android;

public final class MessageSchema implements Schema {
    public final Creator extensionSchema;
    public final ProtoMessage message;
    public final ProcessHelper unknownFieldSchema;

    /**
     * Both helper schemas come from static fields, so every MessageSchema shares the same pair and
     * only the default message varies.
     */
    public MessageSchema(ProtoMessage defaultMessage) {
        ProcessHelper processHelper = FileActions.unknownFieldSchema;
        Creator creator = Preconditions.extensionSchema;
        this.unknownFieldSchema = processHelper;
        this.extensionSchema = creator;
        this.message = defaultMessage;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        ExtensionAccess.getExtensions(obj);
        throw null;
    }

    @Override
    public final int getUnknownFieldsHashCode(Object obj) {
        this.unknownFieldSchema.getClass();
        return ((GeneratedMessage) obj).unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(Object message) {
        ProcessHelper processHelper = this.unknownFieldSchema;
        processHelper.getClass();
        MessageSet messageSet = ((GeneratedMessage) message).unknownFields;
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is, so the set must not change after the size is cached.
        int memoized = messageSet.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < messageSet.count; index++) {
            // Each entry adds a bytes field 3 for its value, a uint32 field 2 for the tag shifted
            // right by three, and twice the varint size of 8. For example, tag 24 becomes 3 and
            // costs one byte as a varint, and the doubled varint of 8 costs two bytes.
            size += CodedSizes.computeBytesSize(3, (ByteStringLite) messageSet.values[index]) + CodedSizes.computeUInt32Size(2, messageSet.tags[index] >>> 3) + (CodedSizes.computeRawVarintSize(8) << 1);
        }
        // The sum is cached so later calls return at once without looping.
        messageSet.memoizedSize = size;
        return size;
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int offset, int limit, ParseContext context) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        // The shared DEFAULT_INSTANCE set is replaced by a fresh one before any merge, so
        // DEFAULT_INSTANCE itself is never modified.
        if (generatedMessage.unknownFields == MessageSet.DEFAULT_INSTANCE) {
            generatedMessage.unknownFields = MessageSet.newMutableInstance();
        }
        ExtensionAccess.getExtensions(obj);
        throw null;
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.unknownFieldSchema.getClass();
        ProcessHelper.clearMessageFlag(obj);
        this.extensionSchema.getClass();
        ExtensionAccess.getExtensions(obj);
        throw null;
    }

    @Override
    public final void writeTo(Object obj, ProtoFieldWriter protoFieldWriter) {
        this.extensionSchema.getClass();
        ExtensionAccess.getExtensions(obj);
        throw null;
    }

    @Override
    public final void mergeFrom(Object target, Object source) {
        // Merging delegates to FileActions, passing the unknown-field schema with the target and
        // the source.
        FileActions.mergeUnknownFields(this.unknownFieldSchema, target, source);
    }

    @Override
    public final boolean equalsMessages(Object message, Object other) {
        ProcessHelper processHelper = this.unknownFieldSchema;
        processHelper.getClass();
        MessageSet unknownFields = ((GeneratedMessage) message).unknownFields;
        processHelper.getClass();
        // Two messages are equal here exactly when their unknownFields sets are equal; no other
        // state is compared.
        if (!unknownFields.equals(((GeneratedMessage) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final GeneratedMessage newInstance() {
        ProtoMessage message = this.message;
        // If the default is a GeneratedMessage, the result of operation 4 is returned directly.
        // Otherwise the result of operation 5 is treated as a builder and built.
        return message instanceof GeneratedMessage ? (GeneratedMessage) ((GeneratedMessage) message).invokeOperation(4) : ((GeneratedBuilder) ((GeneratedMessage) message).invokeOperation(5)).build();
    }
}
