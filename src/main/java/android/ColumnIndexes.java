package android;

import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.util.Locale;

public final class ColumnIndexes {
    /**
     * The shared video cache and what it is built from. MyApplication sets all three once in
     * onCreate.
     */
    public static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    public static ExoDatabaseProvider exoDatabaseProvider;
    public static SimpleCache cache;

    /**
     * A time in seconds (as the A-B picker gives it) as ffmpeg's -ss and -t read it: 3725 gives
     * "01:02:05".
     */
    public static String formatTimeLong(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
