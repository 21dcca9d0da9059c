package android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.lornerex.music.services.MusicService;

/**
 * One callback class serves two targets chosen by kind. 0 drives a MusicService, and any other
 * value a CastMediaController.
 */
public final class MediaSessionCallback extends SessionCallback {
        public final int kind;
        public final Object target;

        public MediaSessionCallback(Object target, int i) {
            super();
            kind = i;
            this.target = target;
        }

        @Override
        public final void onCustomAction(String action) {
            // For kind 0 a custom action is only checked for null and otherwise ignored.
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNull(action, "action");
                    return;
                default:
                    CastMediaController.LOG.debug("onCustomAction with action = %s", action);
                    int actionIndex;
                    // The action must be non-null, because switching on a null string throws
                    // NullPointerException. Only the four cast actions get indexes, and everything
                    // else gets -1.
                    switch (action) {
                        case "com.google.android.gms.cast.framework.action.REWIND":
                            actionIndex = 1;
                            break;
                        case "com.google.android.gms.cast.framework.action.STOP_CASTING":
                            actionIndex = 2;
                            break;
                        case "com.google.android.gms.cast.framework.action.DISCONNECT":
                            actionIndex = 3;
                            break;
                        case "com.google.android.gms.cast.framework.action.FORWARD":
                            actionIndex = 0;
                            break;
                        default:
                            actionIndex = -1;
                            break;
                    }

                    CastMediaController cast = (CastMediaController)target;
                    if (actionIndex != 0) {
                        if (actionIndex != 1) {
                            if (actionIndex != 2) {
                                if (actionIndex != 3) {
                                    // Unrecognised actions are rebroadcast to receiverComponent
                                    // unchanged.
                                    Intent intent = new Intent(action);
                                    intent.setComponent(cast.receiverComponent);
                                    cast.context.sendBroadcast(intent);
                                } else {
                                    // DISCONNECT ends the session with false, and STOP_CASTING
                                    // with true.
                                    CastSessionManager sessionManager = cast.sessionManager;
                                    if (sessionManager != null) {
                                        sessionManager.endCurrentSession(false);
                                    }
                                }
                            } else {
                                CastSessionManager sessionManager = cast.sessionManager;
                                if (sessionManager != null) {
                                    sessionManager.endCurrentSession(true);
                                }
                            }
                        } else {
                            // Rewind: seek back by the skip step, clamped to the stream bounds
                            long step = -cast.options.skipStepMs;
                            PlaybackTimer client = cast.mediaClient;
                            if (client != null) {
                                // mediaClient is read twice, and the seek is skipped if the second
                                // read is null. Example: position 5000 with step -30000 gives
                                // max(0, -25000) = 0, so the seek goes to 0.
                                long max = Math.max(0L, client.getPosition() + step);
                                long target = Math.min(client.getDuration(), max);
                                PlaybackTimer current = cast.mediaClient;
                                if (current != null) {
                                    SeekOptions seekOptions = new SeekOptions(target);
                                    ThreadChecks.checkMainThread("Must be called from the main thread.");
                                    // Without a session nothing is queued and reportNotReady is
                                    // called instead.
                                    if (!current.hasSession()) {
                                        PlaybackTimer.reportNotReady();
                                    } else {
                                        PlaybackTimer.enqueue(new PendingRequest(current, seekOptions, 3));
                                    }
                                }
                            }
                        }
                    } else {
                        // Forward: seek ahead by the skip step, clamped to the stream bounds
                        long step = cast.options.skipStepMs;
                        PlaybackTimer client = cast.mediaClient;
                        if (client != null) {
                            // The target is clamped to the duration. Example: position 58000, step
                            // 30000 and duration 60000 give a seek to 60000.
                            long max = Math.max(0L, client.getPosition() + step);
                            long target = Math.min(client.getDuration(), max);
                            PlaybackTimer current = cast.mediaClient;
                            if (current != null) {
                                SeekOptions seekOptions = new SeekOptions(target);
                                ThreadChecks.checkMainThread("Must be called from the main thread.");
                                if (!current.hasSession()) {
                                    PlaybackTimer.reportNotReady();
                                } else {
                                    PlaybackTimer.enqueue(new PendingRequest(current, seekOptions, 3));
                                }
                            }
                        }
                    }
                    return;
            }

        }

        @Override
        public boolean onMediaButtonEvent(Intent intent) {
            switch (kind) {
                case 1:
                    CastMediaController.LOG.debug("onMediaButtonEvent");
                    // Only KEYCODE_MEDIA_PAUSE (127) and KEYCODE_MEDIA_PLAY (126) reach the
                    // client, and both toggle playback.
                    KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    if (keyEvent != null
                            && (keyEvent.getKeyCode() == 127 || keyEvent.getKeyCode() == 126)) {
                        PlaybackTimer client = ((CastMediaController)target).mediaClient;
                        if (client != null) {
                            client.togglePlayback();
                        }
                    }
                    // Every intent is reported as handled, including other keys and a missing key
                    // event.
                    return true;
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
                default:
                    CastMediaController.LOG.debug("onPause");
                    PlaybackTimer client = ((CastMediaController)target).mediaClient;
                    if (client != null) {
                        // For the cast target both onPause and onPlay call togglePlayback.
                        client.togglePlayback();
                    }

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
                default:
                    CastMediaController.LOG.debug("onPlay");
                    PlaybackTimer client = ((CastMediaController)target).mediaClient;
                    if (client != null) {
                        client.togglePlayback();
                    }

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
                default:
                    CastMediaController.LOG.debug("onSeekTo %d", position);
                    PlaybackTimer client = ((CastMediaController)target).mediaClient;
                    if (client != null) {
                        // Cast seeks use the exact position, with no clamping.
                        SeekOptions seekOptions = new SeekOptions(position);
                        ThreadChecks.checkMainThread("Must be called from the main thread.");
                        if (!client.hasSession()) {
                            PlaybackTimer.reportNotReady();
                        } else {
                            PlaybackTimer.enqueue(new PendingRequest(client, seekOptions, 3));
                        }
                    }

            }
        }

        @Override
        public final void onSkipToNext() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;

                    SharedPreferences prefs = (SharedPreferences) Settings.getInstance(service).preferences;
                    // The swap_prev_next preference swaps next and previous. manualSkip is set
                    // only on the playNext path.
                    if (prefs.getBoolean("swap_prev_next", false)) {
                        service.playPrevious();
                    } else {
                        MusicService.manualSkip = true;
                        service.playNext();
                    }
                    return;
                default:
                    CastMediaController.LOG.debug("onSkipToNext");
                    PlaybackTimer client = ((CastMediaController)target).mediaClient;
                    if (client != null) {
                        client.skipToNext();
                    }

            }
        }

        @Override
        public final void onSkipToPrevious() {
            Object target = this.target;
            switch(kind) {
                case 0:
                    MusicService service = (MusicService)target;

                    SharedPreferences prefs = (SharedPreferences) Settings.getInstance(service).preferences;
                    // Mirrors onSkipToNext: with the swap enabled, previous plays the next track
                    // and sets manualSkip.
                    if (prefs.getBoolean("swap_prev_next", false)) {
                        MusicService.manualSkip = true;
                        service.playNext();
                    } else {
                        service.playPrevious();
                    }
                    return;
                default:
                    CastMediaController.LOG.debug("onSkipToPrevious");
                    PlaybackTimer client = ((CastMediaController)target).mediaClient;
                    if (client != null) {
                        client.skipToPrevious();
                    }
                    return;
            }
        }
    }
