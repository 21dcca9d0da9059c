/*
 * Holds shared image-loading state: a disk cache, a handler on the main thread, maps for pending
 * and loaded entries, and a static instance field.
 */
package android;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ImageCache {
    public static ImageCache instance;
    public final DiskCache diskCache;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashMap pendingLoads = new HashMap();
    public final HashMap loadedBitmaps = new HashMap();
    public Runnable pendingRunnable;
    /**
     * One eighth of the heap limit in kilobytes: a 256 MB limit is 262144 KB, which gives 32768.
     */
    public static final int maxCacheSize = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;

    public ImageCache(DiskCache diskCache) {
        new BitmapFactory.Options();
        this.diskCache = diskCache;
    }
}
