/*
 * Opens an asset through an AssetManager in one of two forms chosen by mode: 0 gives a
 * ParcelFileDescriptor from openFd, and any other value gives an InputStream from open. getType,
 * open and close2 all switch on the same mode, so the reported type, the returned object and the
 * way it is closed stay in step.
 */
package android;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetOpener extends BaseLoader {
    public final int mode;

    public AssetOpener(AssetManager assetManager, String str, int i) {
        // Hands 0, the asset path and the manager to BaseLoader.
        super(0, str, assetManager);
        this.mode = i;
    }

    @Override
    public final Class getType() {
        switch (this.mode) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close2(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public final Object open(AssetManager assetManager, String str) throws IOException {
        switch (this.mode) {
            case 0:
                // openFd needs the asset to be stored uncompressed in the package; otherwise it
                // throws an IOException.
                return assetManager.openFd(str).getParcelFileDescriptor();
            default:
                return assetManager.open(str);
        }
    }
}
