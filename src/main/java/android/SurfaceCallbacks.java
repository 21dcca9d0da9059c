/*
 * Feeds both SurfaceView holder events and TextureView texture events into the host view. Sizes
 * are forwarded as they change, and destruction reports 0 by 0. Only the texture path wraps the
 * texture in a new Surface, hands it to setSurface and records it as currentSurface.
 */
package android;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoSurfaceView host;

    public SurfaceCallbacks(VideoSurfaceView host) {
        this.host = host;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.host.updateSurfaceSize(width, height);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.host.updateSurfaceSize(0, 0);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface androidSurface = new Surface(surface);
        this.host.setSurface(androidSurface);
        this.host.currentSurface = androidSurface;
        this.host.updateSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.host.setSurface(null);
        this.host.updateSurfaceSize(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.host.updateSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
