package android;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * One row of the player's track selector: the player's track at index, or the "OFF" row when
 * trackInfo is null.
 */
public final class TrackOption {
    public final int trackType;
    public final int index;
    public final ITrackInfo trackInfo;

    public TrackOption(int trackType, int index, ITrackInfo trackInfo) {
        this.trackType = trackType;
        this.index = index;
        this.trackInfo = trackInfo;
    }
}
