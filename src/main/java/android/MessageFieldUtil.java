/*
 * Static helpers over a message's UnknownFields. Reading the cached size turns -1 into 0 and
 * stores it, the fields are fetched through a ProtoMessage cast, and clearDirty resets the dirty
 * flag.
 */
package android;

public final class MessageFieldUtil {
    public static int getCachedSize(UnknownFields fields) {
        int size = fields.cachedSize;
        if(size == -1) {
            size = 0;
            fields.cachedSize = 0;
        }
        return size;
    }

    public static UnknownFields getUnknownFields(Object message) {
        return ((ProtoMessage)message).unknownFields;
    }

    public static void clearDirty(Object message) {
        UnknownFields fields = ((ProtoMessage)message).unknownFields;
        if(fields.dirty) {
            fields.dirty = false;
        }
    }
}
