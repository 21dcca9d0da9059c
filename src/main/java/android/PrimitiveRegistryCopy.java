/*
 * Snapshot of a FileStoreSettings registry holding its own copies of the primitive, key manager,
 * serializer and wrapper maps.
 */
package android;

import java.util.HashMap;

public final class PrimitiveRegistryCopy {
    public final HashMap wrapperMap;
    public final HashMap serializerMap;
    public final HashMap keyManagerMap;
    public final HashMap primitiveMap;

    public PrimitiveRegistryCopy(FileStoreSettings registry) {
        // Each map is copied into a new HashMap, so later additions or removals in the registry's
        // maps are not seen here; the keys and values themselves are not copied.
        this.primitiveMap = new HashMap((HashMap) registry.primitives);
        this.keyManagerMap = new HashMap((HashMap) registry.keyManagers);
        this.serializerMap = new HashMap((HashMap) registry.serializers);
        this.wrapperMap = new HashMap((HashMap) registry.wrappers);
    }
}
