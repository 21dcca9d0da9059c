package android;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** The surface of one VideoSurface, handed to the player that draws on it. */
public interface Renderable {
    VideoSurface getRenderView();

    void setPlayerDisplay(IMediaPlayer player);
}
