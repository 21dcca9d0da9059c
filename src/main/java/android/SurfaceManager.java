/*
 * Mirrors each TextureView surface event into its own fields, then wraps the owner view and the
 * texture in a ValueHolder7 and passes it to every RenderCallback key of callbacks; the map's
 * values are not read here. hasSurface and the size are set only when a size change arrives, and
 * they are cleared again when the texture becomes available or is destroyed.
 */
package android;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.lornerex.videoplayer.videoPlayer.player.TextureRenderView;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The texture listener of a TextureRenderView: keeps its SurfaceTexture and size and passes each
 * change on to the view's render callbacks.
 */
public final class SurfaceManager implements TextureView.SurfaceTextureListener {
    public SurfaceTexture surfaceTexture;
    public boolean hasSurface;
    public int width;
    public int height;
    /** When false, a player holds the texture and the view must not release it. */
    public boolean ownsSurfaceTexture = true;
    public WeakReference<TextureRenderView> ownerRef;
    public Map<RenderCallback, Object> callbacks;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A newly available texture reports no size yet, so callbacks see onSurfaceCreated before
        // any size.
        surfaceTexture = texture;
        hasSurface = false;
        this.width = 0;
        this.height = 0;
        ValueHolder7 holder = new ValueHolder7(ownerRef.get(), 0x1a, texture);
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surfaceTexture = texture;
        hasSurface = true;
        this.width = width;
        this.height = height;
        ValueHolder7 holder = new ValueHolder7(ownerRef.get(), 0x1a, texture);
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceChanged(holder, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surfaceTexture = texture;
        hasSurface = false;
        this.width = 0;
        this.height = 0;
        ValueHolder7 holder = new ValueHolder7(ownerRef.get(), 0x1a, texture);
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceDestroyed(holder);
        }
        // Returning true lets TextureView release the SurfaceTexture after this call; false keeps
        // it usable.
        return ownsSurfaceTexture;
    }

    /**
     * Frame updates need no action here.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
