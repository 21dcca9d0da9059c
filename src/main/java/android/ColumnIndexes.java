package android;

import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

public final class ColumnIndexes {
    /**
     * The shared video cache and what it is built from. MyApplication sets all three once in
     * onCreate.
     */
    public static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    public static ExoDatabaseProvider exoDatabaseProvider;
    public static SimpleCache cache;
}
