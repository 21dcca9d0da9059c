package com.lornerex.videoplayer.videoPlayer.player;

import android.RenderCallback;
import android.Renderable;
import android.VideoSurface;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * A video view on ijkplayer: plays one path or URI on an IjkMediaPlayer drawn on a
 * TextureRenderView, and shows the player's own subtitles in a PinchZoomTextView.
 */
public class IjkVideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** The aspect modes in the order the aspect button cycles through them. */
    public static final int[] aspectModes = {VideoSurface.AR_ASPECT_FIT_PARENT, VideoSurface.AR_ASPECT_FILL_PARENT,
            VideoSurface.AR_ASPECT_WRAP_CONTENT, VideoSurface.AR_MATCH_PARENT, VideoSurface.AR_16_9_FIT_PARENT,
            VideoSurface.AR_4_3_FIT_PARENT};

    public Context context;
    public IjkMediaPlayer mediaPlayer;
    public VideoSurface surface;
    public Renderable surfaceHolder;
    public Uri uri;
    public int playState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    public int aspectIndex;
    public int aspectValue = aspectModes[0];
    /** Set when the view plays in the floating window. */
    public boolean overlayMode;
    /** When true, the player's own subtitle track is shown in the subtitle view. */
    public boolean playbackEnabled = true;
    public int videoWidth;
    public int videoHeight;
    public int videoSarNum;
    public int videoSarDen;
    public int videoRotation;
    public long seekWhenPrepared;
    public int bufferPercentage;
    public float speed = 1.0f;
    public PinchZoomTextView subtitleTextView;

    public IMediaPlayer.OnPreparedListener onPreparedListener;
    public IMediaPlayer.OnCompletionListener onCompletionListener;
    public IMediaPlayer.OnErrorListener onErrorListener;
    public IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        super(context);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context.getApplicationContext();
        setRenderView(new TextureRenderView(getContext()));
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public final RenderCallback renderCallback = new RenderCallback() {
        @Override
        public void onSurfaceCreated(Renderable holder) {
            surfaceHolder = holder;
            if (mediaPlayer != null) {
                holder.setPlayerDisplay(mediaPlayer);
            }
        }

        @Override
        public void onSurfaceChanged(Renderable holder, int width, int height) {
            surfaceHolder = holder;
            if (mediaPlayer != null) {
                holder.setPlayerDisplay(mediaPlayer);
            }
        }

        @Override
        public void onSurfaceDestroyed(Renderable holder) {
            surfaceHolder = null;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
        }
    };

    /** Puts the given render view in place of the current one. */
    public void setRenderView(VideoSurface renderView) {
        if (surface != null) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
            View old = surface.getView();
            surface.removeRenderCallback(renderCallback);
            surface = null;
            removeView(old);
        }
        if (renderView == null) {
            return;
        }
        surface = renderView;
        renderView.setAspectRatio(aspectValue);
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
        }
        if (videoSarNum > 0 && videoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
        }
        View renderUiView = surface.getView();
        renderUiView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(renderUiView);
        surface.addRenderCallback(renderCallback);
        surface.setVideoRotation(videoRotation);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public String getVideoPath() {
        return uri == null ? null : uri.toString();
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setSubtitleTextView(PinchZoomTextView textView) {
        subtitleTextView = textView;
    }

    public PinchZoomTextView getmSubtitleTextView() {
        return subtitleTextView;
    }

    /** Opens the current URI on a new player; a surface is attached whenever one is there. */
    private void openVideo() {
        if (uri == null) {
            return;
        }
        release(false);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        try {
            IjkMediaPlayer player = new IjkMediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(preparedListener);
            player.setOnVideoSizeChangedListener(sizeChangedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
            player.setOnTimedTextListener(timedTextListener);
            bufferPercentage = 0;
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                // A plain path is the file's name as it stands ('#', '?' and '%' are no URI syntax in it).
                player.setDataSource(scheme == null ? uri.toString() : uri.getPath());
            } else {
                player.setDataSource(context, uri, null);
            }
            if (surfaceHolder != null) {
                surfaceHolder.setPlayerDisplay(player);
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
            playState = STATE_PREPARING;
        } catch (Exception e) {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            playState = STATE_PREPARED;
            if (speed != 1.0f) {
                applySpeed();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            long seekToPosition = seekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo((int) seekToPosition);
            }
            if (surface != null && videoWidth != 0 && videoHeight != 0) {
                surface.setVideoSize(videoWidth, videoHeight);
                surface.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };

    public final IMediaPlayer.OnVideoSizeChangedListener sizeChangedListener = (mp, width, height, sarNum, sarDen) -> {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        videoSarNum = sarNum;
        videoSarDen = sarDen;
        if (videoWidth != 0 && videoHeight != 0 && surface != null) {
            surface.setVideoSize(videoWidth, videoHeight);
            surface.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    };

    public final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            playState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    public final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    public final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                videoRotation = extra;
                if (surface != null) {
                    surface.setVideoRotation(extra);
                }
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(mp, what, extra);
            }
            return true;
        }
    };

    public final IMediaPlayer.OnTimedTextListener timedTextListener = new IMediaPlayer.OnTimedTextListener() {
        @Override
        public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
            // The player's subtitles are shown only while playbackEnabled is set.
            if (playbackEnabled && subtitleTextView != null) {
                subtitleTextView.setText(text == null ? "" : text.getText());
            }
        }
    };

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    /** Releases the player; with clearTargetState the view also forgets that it should play. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        }
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            playState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public int getDuration() {
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    /** Seeks now when the player is ready, else once it is prepared. */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getBufferPercentage() {
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    /** Sets the playback speed; it also holds for the next video opened. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isInPlaybackState()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        boolean wasPlaying = mediaPlayer.isPlaying();
        mediaPlayer.setSpeed(speed);
        // Setting a speed starts a paused MediaPlayer, so a paused video is paused again.
        if (!wasPlaying && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public float getSpeed() {
        return mediaPlayer != null ? mediaPlayer.getSpeed(speed) : speed;
    }

    /** Applies aspectModes[index] and returns that mode. */
    public int aspectModeOf(int index) {
        aspectIndex = index;
        aspectValue = aspectModes[index];
        if (surface != null) {
            surface.setAspectRatio(aspectValue);
        }
        return aspectValue;
    }

    /** The index of the selected track of the given ITrackInfo type, or -1. */
    public int getSelectedTrack(int trackType) {
        return mediaPlayer != null ? mediaPlayer.getSelectedTrack(trackType) : -1;
    }

    public void selectTrack(int track) {
        if (mediaPlayer != null) {
            mediaPlayer.selectTrack(track);
        }
    }
}
