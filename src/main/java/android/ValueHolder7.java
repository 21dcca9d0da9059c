/*
 * Ties a TextureRenderView and its SurfaceTexture to a player. setPlayerDisplay hands the texture
 * to the player either through ISurfaceTextureHolder or as a wrapping Surface.
 */
package android;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.lornerex.videoplayer.videoPlayer.player.TextureRenderView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder;

/** Holds two values; type tells what they are. 0x1a: a TextureRenderView and its SurfaceTexture. */
public final class ValueHolder7 implements Renderable {
    public final int type;
    public Object first;
    public Object second;

    public ValueHolder7(Object first, int type, Object second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }

    @Override
    public VideoSurface getRenderView() {
        // Casts without checking type, so first must hold a TextureRenderView or a
        // ClassCastException follows.
        return (TextureRenderView) first;
    }

    @Override
    public void setPlayerDisplay(IMediaPlayer player) {
        // A null player leaves both the view and the texture untouched.
        if (player == null) {
            return;
        }
        SurfaceTexture texture = (SurfaceTexture) second;
        if (player instanceof ISurfaceTextureHolder) {
            ISurfaceTextureHolder textureHolder = (ISurfaceTextureHolder) player;
            TextureRenderView view = (TextureRenderView) first;
            // The player may keep the texture, so the view no longer releases it.
            view.surfaceManager.ownsSurfaceTexture = false;
            // A texture the player already holds is put on the view; only a player without one
            // adopts this view's texture.
            SurfaceTexture kept = textureHolder.getSurfaceTexture();
            if (kept != null) {
                view.setSurfaceTexture(kept);
            } else {
                textureHolder.setSurfaceTexture(texture);
            }
        } else {
            // Players that cannot hold a texture get a new Surface over it; a null texture passes
            // null instead.
            player.setSurface(texture == null ? null : new Surface(texture));
        }
    }
}
