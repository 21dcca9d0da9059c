/*
 * Streams bytes out of the app's bundled assets. open turns the URI path into an asset name, opens
 * it through the AssetManager, skips to the requested position and records how many bytes may
 * still be read. read hands out at most that many bytes and counts them down, and close releases
 * the stream. The opened flag pairs the d(spec) call after a successful open with the b() call in
 * close. I/O failures come out as zzgt carrying a numeric code.
 */
package android;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzgt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource2 extends OT1 {
    public final AssetManager assets;
    /**
     * A value of -1 means the length is unknown and reads are not clamped; 0 means the end of
     * input has been reached.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    public boolean opened;
    public Uri uri;

    public AssetDataSource2(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws zzgt {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            // With nothing left, -1 signals the end of input without touching the stream.
            return -1;
        }
        int read;
        try {
            if (remaining != -1) {
                // The read is clamped to what remains: with 100 bytes left and a 4096-byte
                // request, at most 100 bytes are read.
                length = (int) Math.min(remaining, length);
            }
            int sdkInt = Util2.SDK_INT;
            read = this.inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new zzgt(e, 2000);
        }
        if (read == -1) {
            return -1;
        }
        long left = this.bytesRemaining;
        if (left != -1) {
            // The count is only decremented when the length is known, so -1 stays -1 for streams
            // of unknown length.
            this.bytesRemaining = left - read;
        }
        N1(read);
        return read;
    }

    @Override
    public final long open(SourceSpec spec) {
        try {
            try {
                Uri requested = spec.uri;
                long position = spec.position;
                this.uri = requested;
                String path = requested.getPath();
                // Both URI forms map to a path relative to the assets root:
                // "/android_asset/a/b.bin" becomes "a/b.bin" (15 is the length of the prefix), and
                // "/x.bin" becomes "x.bin".
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                c(spec);
                this.inputStream = this.assets.open(path, 1);
                // A skip that falls short means the position lies past the end of the asset, so
                // open fails instead of reading from the wrong offset.
                if (this.inputStream.skip(position) < position) {
                    throw new zzgt(null, 2008);
                }
                long length = spec.length;
                if (length != -1L) {
                    this.bytesRemaining = length;
                } else {
                    this.bytesRemaining = this.inputStream.available();
                    // available() reports at most Integer.MAX_VALUE, so that exact value is
                    // treated as an unknown length (-1) rather than as a real byte count.
                    if (this.bytesRemaining == 2147483647L) {
                        this.bytesRemaining = -1L;
                    }
                }
            } catch (zzgt e) {
                // A zzgt thrown above passes through unchanged instead of being wrapped again by
                // the IOException branch below.
                throw e;
            } catch (IOException e) {
                throw new zzgt(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
            // opened is set only after every step above succeeds, so a failed open never leads to
            // b() being called in close.
            this.opened = true;
            d(spec);
            return this.bytesRemaining;
        } catch (Throwable t) {
            // rethrow lets checked exceptions escape without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public final Uri zzc() {
        return this.uri;
    }

    @Override
    public final void close() throws zzgt {
        this.uri = null;
        try {
            InputStream stream = this.inputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new zzgt(e, 2000);
        } finally {
            // The finally block clears the stream and fires b() once, even when closing the stream
            // throws.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                b();
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
