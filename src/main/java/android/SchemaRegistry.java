/*
 * Process-wide cache from message class to CodecSchema. schemaFor returns a cached schema, or
 * builds one from the MessageLayout produced by the factory's delegate and publishes it. Layouts
 * with flag bit 2 set get a SetSchema; the rest get a LayoutSchema.
 */
package android;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap messageInfoCache;
    public final MultiDelegate factory;

    public SchemaRegistry() {
        MultiDelegate multiDelegate = new MultiDelegate(1, false);
        this.messageInfoCache = new ConcurrentHashMap();
        this.factory = multiDelegate;
    }

    public final CodecSchema schemaFor(Class cls) {
        Charset charset = CharsetHolder.charset;
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        CodecSchema schema = (CodecSchema) concurrentHashMap.get(cls);
        if (schema != null) {
            return schema;
        }
        MultiDelegate multiDelegate = this.factory;
        multiDelegate.getClass();
        GeneratedMessage2.class.isAssignableFrom(cls);
        MessageLayout layout = ((LayoutFactory) multiDelegate.delegate).layoutFor(cls);
        Creator creator = CommonUtil.defaultCreator;
        // For layouts without that bit, a kind mapping to case 1 clears the creator and falls
        // through, so its LayoutSchema gets a null creator. Every other kind keeps the default
        // creator.
        if ((layout.flags & 2) == 2) {
            schema = new SetSchema(layout.prototype);
        } else {
            switch (KindSwitchMap.ordinals[EnumIndex.indexOf(layout.kind())]) {
                case 1:
                    creator = null;
                default:
                    schema = LayoutSchema.create(layout, creator);
                    break;
            }
        }
        // putIfAbsent makes racing threads agree on one instance: the loser's freshly built schema
        // is dropped and the stored one is returned.
        CodecSchema existing = (CodecSchema) concurrentHashMap.putIfAbsent(cls, schema);
        return existing != null ? existing : schema;
    }
}
