/*
 * Schema operations built from an unknown-field accessor, an extension accessor and a default
 * instance. Hashing, equality and merging look only at a message's unknown fields. New instances
 * are produced from the default instance through its dispatch method.
 */
package android;

public final class ProtoSchema implements SchemaOps {
    public final ExtensionAccessor extensionSchema;
    public final MessageBase defaultInstance;
    public final UnknownFieldsAccessor unknownFieldSchema;

    public ProtoSchema(UnknownFieldsAccessor unknownFieldSchema, ExtensionAccessor extensionSchema, MessageBase defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final boolean isInitialized(Object message) {
        Assertions2.check(message);
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        MessageBase messageBase = this.defaultInstance;
        // A LiteMessage default instance yields the new instance directly from dispatch code 4.
        if (messageBase instanceof LiteMessage) {
            return (LiteMessage) ((LiteMessage) messageBase).dispatch(4, null);
        }
        return ((LiteMessageBuilder) ((LiteMessage) messageBase).dispatch(5, null)).build();
    }

    @Override
    public final void writeTo(Object message) {
        UnknownFieldsAccessor.prepare(message);
        Assertions2.check(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        return 506991;
    }

    @Override
    public final int getHashCode(Object message) {
        UnknownFields fields = ((LiteMessage) message).unknownFields;
        // A cached hash of -1 is replaced by 0 and stored, so later calls return 0 from the cache.
        int i = fields.cachedHash;
        if (i == -1) {
            i = 0;
            fields.cachedHash = 0;
        }
        return i;
    }

    @Override
    public final boolean isEqual(Object first, Object second) {
        // Two messages count as equal here exactly when their unknown fields are equal.
        if (!((LiteMessage) first).unknownFields.equals(((LiteMessage) second).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Merging is delegated entirely to SchemaHelpers with this schema's unknown-field
        // accessor.
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override
    public final void readFrom(Object message, FieldReader reader) {
        Assertions2.check(message);
        throw null;
    }
}
