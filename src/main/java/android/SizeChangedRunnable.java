/*
 * Runnable that passes a width and height to the size listener of a media source, where kind
 * decides how the source is read.
 */
package android;

import com.google.android.gms.internal.ads.zzcdi;
import com.google.android.gms.internal.ads.zzcdk;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcew;

public final class SizeChangedRunnable implements Runnable {
    public final int height;
    public final int kind;
    public final zzcdk source;
    public final int width;

    public SizeChangedRunnable(zzcdk mediaSource, int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.source = mediaSource;
    }

    @Override
    public final void run() {
        // kind must match the runtime type of source. 0 casts it to zzcdi and reads field r; any
        // other value casts it to zzcew and reads field h. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                zzcdi player = (zzcdi) source;
                SizeListener sizeListener = player.r;
                // With no listener set, the size change is dropped.
                if (sizeListener != null) {
                    ((zzcds) sizeListener).h(width, height);
                    return;
                }
                return;
            }
            default: {
                zzcew dataSource = (zzcew) source;
                SizeListener sizeListener2 = dataSource.h;
                if (sizeListener2 != null) {
                    ((zzcds) sizeListener2).h(width, height);
                    return;
                }
                return;
            }
        }
    }
}
