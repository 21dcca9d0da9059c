/*
 * Stand-in for ijkplayer's ISurfaceTextureHolder (tv.danmaku.ijk.media.player): a player that
 * can keep the SurfaceTexture of a TextureView across re-attachments.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHolder {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    SurfaceTexture getSurfaceTexture();
}
