package android;

import android.media.MediaPlayer;

import com.lornerex.music.services.MusicService;

/**
 * Whether the music service's player is playing now.
 */
public final class PlaybackState {
    private PlaybackState() {
    }

    public static boolean isPlaying() {
        MediaPlayer player = MusicService.mediaPlayer;
        return player != null && player.isPlaying();
    }
}
