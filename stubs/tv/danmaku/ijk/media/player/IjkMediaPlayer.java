/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), whose native player the
 * registry does not serve and which cannot run here. It hands every call on to
 * android.media.MediaPlayer and its events back to the IMediaPlayer listeners.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Wraps one android.media.MediaPlayer created with the object: control, query and track calls go
 * straight to it, and each listener setter installs a MediaPlayer listener that calls back with
 * this object instead. It keeps the last data source string, and the info listener so that start()
 * can send one rendering-start event.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private String dataSource;
    private int sarNum = 1;
    private int sarDen = 1;
    private OnInfoListener infoListener;
    private boolean renderingStarted;

    public IjkMediaPlayer() {
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        dataSource = uri.toString();
        player.setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
        player.setDataSource(path);
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        // ijkplayer reports that rendering began once playback first starts (the player's
        // controls leave their loading state on it); MediaPlayer here draws no frame to report.
        if (!renderingStarted && infoListener != null) {
            renderingStarted = true;
            infoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public int getVideoSarNum() {
        // Always 1 here and in onVideoSizeChanged, so pixels count as square, whereas ijkplayer
        // reports the stream's own sample aspect ratio.
        return sarNum;
    }

    @Override
    public int getVideoSarDen() {
        return sarDen;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        player.setAudioStreamType(streamtype);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    /** Playback speed, 1.0 being normal. */
    public void setSpeed(float speed) {
        PlaybackParams params = new PlaybackParams();
        params.setSpeed(speed);
        player.setPlaybackParams(params);
    }

    public float getSpeed(float defaultSpeed) {
        try {
            return player.getPlaybackParams().getSpeed();
        } catch (RuntimeException e) {
            return defaultSpeed;
        }
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] tracks;
        try {
            tracks = player.getTrackInfo();
        } catch (RuntimeException e) {
            return new ITrackInfo[0];
        }
        ITrackInfo[] infos = new ITrackInfo[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            infos[i] = new TrackInfo(tracks[i]);
        }
        return infos;
    }

    /** The index of the selected track of the given type, or -1. */
    public int getSelectedTrack(int trackType) {
        try {
            return player.getSelectedTrack(trackType);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public void selectTrack(int track) {
        player.selectTrack(track);
    }

    public void deselectTrack(int track) {
        player.deselectTrack(track);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null
                : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, sarNum, sarDen));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        player.setOnTimedTextListener(listener == null ? null
                : (mp, text) -> listener.onTimedText(this, text == null ? null : new IjkTimedText(text.getText())));
    }

    /** A MediaPlayer track seen as an ijkplayer track. */
    static final class TrackInfo implements ITrackInfo {
        private final MediaPlayer.TrackInfo info;

        TrackInfo(MediaPlayer.TrackInfo info) {
            this.info = info;
        }

        @Override
        public int getTrackType() {
            return info.getTrackType();
        }

        @Override
        public String getLanguage() {
            return info.getLanguage();
        }

        @Override
        public String getInfoInline() {
            // Gives only the type name, and UNKNOWN for metadata tracks, whereas ijkplayer's
            // inline info also lists the track's codec details.
            switch (info.getTrackType()) {
                case MEDIA_TRACK_TYPE_VIDEO:
                    return "VIDEO";
                case MEDIA_TRACK_TYPE_AUDIO:
                    return "AUDIO";
                case MEDIA_TRACK_TYPE_TIMEDTEXT:
                    return "TIMEDTEXT";
                case MEDIA_TRACK_TYPE_SUBTITLE:
                    return "SUBTITLE";
                default:
                    return "UNKNOWN";
            }
        }
    }
}
