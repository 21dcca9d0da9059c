/*
 * Serializable value describing one media file: eight strings that must not be null, a mutable
 * order, and two longs. The main constructor checks each string through Kotlin's Intrinsics before
 * it assigns any field, so a null argument aborts construction. The mask constructor fills the
 * chosen defaults and then delegates to the main constructor.
 */
package android;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileInfo implements Serializable {
    public final String path;
    public final String name;
    public final String size;
    public final String date;
    public final String contentUri;
    public final String type;
    public final String duration;
    public final String bucketName;
    /**
     * The only non-final field, so callers can reassign order after construction.
     */
    public int order;
    public final long fileId;
    public final long timestamp;
    
    /**
     * Ints and longs are stored unchecked, so zero or negative values for order, fileId and
     * timestamp are accepted.
     */
    public MediaFileInfo(final String path, final String name, final String size, final String date, final String contentUri, final String type, final String duration, final String bucketName, final int order, final long fileId, final long timestamp) {
        Intrinsics.checkNotNullParameter((Object)path, "path");
        Intrinsics.checkNotNullParameter((Object)name, "name");
        Intrinsics.checkNotNullParameter((Object)size, "size");
        Intrinsics.checkNotNullParameter((Object)date, "date");
        Intrinsics.checkNotNullParameter((Object)contentUri, "contentUri");
        Intrinsics.checkNotNullParameter((Object)type, "type");
        Intrinsics.checkNotNullParameter((Object)duration, "duration");
        // A null bucketName still gets through the mask constructor when bit 0x80 is set, because
        // that constructor substitutes an empty string before this check runs.
        Intrinsics.checkNotNullParameter((Object)bucketName, "bucketName");
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.contentUri = contentUri;
        this.type = type;
        this.duration = duration;
        this.bucketName = bucketName;
        this.order = order;
        this.fileId = fileId;
        this.timestamp = timestamp;
    }

    // Bits of mask select defaults for bucketName, order and fileId; timestamp is always 0
    public MediaFileInfo(final String path, final String name, final String size, final String date, final String contentUri, final String type, final String duration, final String bucketName, final int order, final long fileId, final int mask) {
        // Example: mask 0x180 gives bucketName "" and order 0 but keeps fileId. Bits other
        // than 0x80, 0x100 and 0x200 are ignored.
        this(path, name, size, date, contentUri, type, duration, (mask & 0x80) != 0 ? "" : bucketName, (mask & 0x100) != 0 ? 0 : order,
                (mask & 0x200) != 0 ? 0L : fileId, 0L);
    }
}
