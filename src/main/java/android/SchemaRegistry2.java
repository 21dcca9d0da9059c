/*
 * Caches one MessageCodec per message class in a ConcurrentHashMap and builds it on the first
 * request. schemaFor rejects some classes and asks the LayoutFactory in schemaFactory for the
 * class's MessageLayout. It then picks a codec builder by whether the layout's flag bit 2 is set,
 * whether the class is a subtype of d, and the layout's syntax().
 */
package android;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    /**
     * schemaFor reads payload and casts it to LayoutFactory.
     */
    public final MultiTypeHolder3 schemaFactory = new MultiTypeHolder3(2);

    public final MessageCodec schemaFor(Class messageType) {
        ArgChecks.checkNotNull(messageType, "messageType");
        MessageCodec messageSchema = (MessageCodec) this.schemas.get(messageType);
        if (messageSchema == null) {
            // The rejection applies only when h.a is non-null; when h.a is null, any class that is
            // not a subtype of d passes this check.
            if (!androidx.datastore.preferences.protobuf.d.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = androidx.datastore.preferences.protobuf.h.a;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageLayout layout = ((LayoutFactory) this.schemaFactory.payload).layoutFor(messageType);
            MessageCodec messageSchemaCreateSchema;
            // When flag bit 2 is set, a g codec is built from the layout's default instance. Lite
            // or full unknown-field and extension handlers are chosen by whether the class is a
            // subtype of d.
            if ((layout.flags & 2) == 2) {
                boolean lite = androidx.datastore.preferences.protobuf.d.class.isAssignableFrom(messageType);
                androidx.datastore.preferences.protobuf.a defaultInstance = layout.defaultInstance;
                if (lite) {
                    messageSchemaCreateSchema = new androidx.datastore.preferences.protobuf.g(
                            androidx.datastore.preferences.protobuf.h.d, ExtensionHandlers.lite, defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.i unknownFields = androidx.datastore.preferences.protobuf.h.b;
                    ExtensionHandler extensions = ExtensionHandlers.full;
                    // The full path fails with IllegalStateException rather than building a codec
                    // without ExtensionHandlers.full.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchemaCreateSchema = new androidx.datastore.preferences.protobuf.g(unknownFields, extensions, defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.d.class.isAssignableFrom(messageType)) {
                if (layout.syntax() == 1) {
                    messageSchemaCreateSchema = androidx.datastore.preferences.protobuf.f.x(layout, InstantiationSchemas.lite, ListSchemas.lite,
                            androidx.datastore.preferences.protobuf.h.d, ExtensionHandlers.lite, MapSchemas.lite);
                } else {
                    messageSchemaCreateSchema = androidx.datastore.preferences.protobuf.f.x(layout, InstantiationSchemas.lite, ListSchemas.lite,
                            androidx.datastore.preferences.protobuf.h.d, null, MapSchemas.lite);
                }
            } else if (layout.syntax() == 1) {
                ExtensionHandler extensions = ExtensionHandlers.full;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchemaCreateSchema = androidx.datastore.preferences.protobuf.f.x(layout, InstantiationSchemas.full, ListSchemas.full,
                        androidx.datastore.preferences.protobuf.h.b, extensions, MapSchemas.full);
            } else {
                messageSchemaCreateSchema = androidx.datastore.preferences.protobuf.f.x(layout, InstantiationSchemas.full, ListSchemas.full,
                        androidx.datastore.preferences.protobuf.h.c, null, MapSchemas.full);
            }
            // putIfAbsent settles races. If another thread stored a codec first, that codec is
            // returned and the one built here is discarded, so every caller gets the cached
            // instance.
            MessageCodec messageSchema2 = (MessageCodec) this.schemas.putIfAbsent(messageType, messageSchemaCreateSchema);
            if (messageSchema2 != null) {
                return messageSchema2;
            }
            return messageSchemaCreateSchema;
        }
        return messageSchema;
    }
}
