package android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import com.lornerex.music.services.MusicService;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves two targets chosen by kind. 0 drives a MusicService (its media
 * session's callback), and any other value a CastMediaController (dropped, see below).
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
        public final int kind;
        public final Object target;

        public MediaSessionCallback(Object target, int i) {
            super();
            kind = i;
            this.target = target;
        }

        @Override
        public final void onCustomAction(String action, Bundle extras) {
            // For kind 0 a custom action is only checked for null and otherwise ignored.
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNull(action, "action");
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }

        }

        @Override
        public boolean onMediaButtonEvent(Intent intent) {
            switch (kind) {
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
                default:
                    // Every kind other than 1, kind 0 included, defers to the superclass.
                    return super.onMediaButtonEvent(intent);
            }
        }

        @Override
        public final void onPause() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;
                    service.pause();
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }
        }

        @Override
        public final void onPlay() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;
                    service.play();
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }
        }

        @Override
        public final void onSeekTo(long position) {
            Object target = this.target;
            switch(kind) {
                case 0:
                    // The position is truncated to whole seconds. For example, 12345 ms becomes 12
                    // and the seek goes to 12000.
                    int seconds = (int)(position / 1000);
                    MediaPlayer player = MusicService.mediaPlayer;
                    MusicService service = (MusicService)target;
                    // Without a player the seek is skipped, but play is still called.
                    if (player != null) {
                        service.getClass();
                        player.seekTo(seconds * 1000);
                    }

                    service.play();
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }
        }

        @Override
        public final void onSkipToNext() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;

                    SharedPreferences prefs = TrackActionsKt.wrapAppContext(service).preferences;
                    // The swap_prev_next preference swaps next and previous. manualSkip is set
                    // only on the playNext path.
                    if (prefs.getBoolean("swap_prev_next", false)) {
                        service.playPrevious();
                    } else {
                        MusicService.manualSkip = true;
                        service.playNext();
                    }
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }
        }

        @Override
        public final void onSkipToPrevious() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;

                    SharedPreferences prefs = TrackActionsKt.wrapAppContext(service).preferences;
                    // Mirrors onSkipToNext: with the swap enabled, previous plays the next track
                    // and sets manualSkip.
                    if (prefs.getBoolean("swap_prev_next", false)) {
                        MusicService.manualSkip = true;
                        service.playNext();
                    } else {
                        service.playPrevious();
                    }
                    return;
                // Kind 1 (the cast framework's own callback) is dropped: nothing builds it.
            }
        }
    }
