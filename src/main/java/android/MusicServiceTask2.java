/*
 * Runs one of four service jobs, chosen by mode. Mode 0 broadcasts the current track to the widget
 * provider, posts a track-change event and refreshes the notification. Modes 1 and 2 take the
 * service out of the foreground when playback has stopped, unless resume-on-focus is set and audio
 * focus is lost. Any other mode applies the saved playback speed to a playing media player. Apart
 * from this.service, every value the jobs read comes from MusicService's static fields.
 */
package android;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.lornerex.music.MusicWidgetProvider;
import com.lornerex.music.services.MusicService;
import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceTask2 implements Runnable {
    /**
     * Values other than 0, 1 and 2 all select the playback-speed job.
     */
    public final int mode;
    public final MusicService service;

    public MusicServiceTask2(MusicService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        MusicService service = this.service;
        switch (mode) {
            case 0: {
                boolean debug = MusicService.running;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Track track = MusicService.currentTrack;
                Intent intent = new Intent(service, MusicWidgetProvider.class);
                // The widget receives the track as the NEW_TRACK extra, with action TRACK_CHANGED.
                intent.putExtra("NEW_TRACK", track);
                intent.setAction("TRACK_CHANGED");
                service.sendBroadcast(intent);
                EventBus.getDefault().post(new TrackChangeEvent2(MusicService.currentTrack));
                service.refreshNotification();
                return;
            }
            case 1: {
                boolean debug = MusicService.running;
                Intrinsics.checkNotNullParameter(service, "this$0");
                int focus = MusicService.audioFocus;
                // Focus lost permanently (-1) or transiently (-2).
                boolean focusLost = focus == -1 || focus == -2;
                // Example: paused, focus -1 and resumeOnFocus set keeps the foreground. Paused
                // with focus 1, or with resumeOnFocus false, calls stopForeground(false), which
                // leaves the notification showing.
                if (!PlaybackState.isPlaying() && (!MusicService.resumeOnFocus || !focusLost)) {
                    service.stopForeground(false);
                }
                return;
            }
            case 2: {
                boolean debug = MusicService.running;
                Intrinsics.checkNotNullParameter(service, "this$0");
                int focus = MusicService.audioFocus;
                boolean focusLost = focus == -1 || focus == -2;
                // Same check as mode 1.
                if (!PlaybackState.isPlaying() && (!MusicService.resumeOnFocus || !focusLost)) {
                    service.stopForeground(false);
                }
                return;
            }
            default: {
                boolean debug = MusicService.running;
                Intrinsics.checkNotNullParameter(service, "this$0");
                MediaPlayer mediaPlayer = MusicService.mediaPlayer;
                // The speed is changed only while the player is playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    try {
                        MediaPlayer player = MusicService.mediaPlayer;
                        if (player != null) {
                            // The speed comes from the PLAYBACK_SPEED preference, default 1.0. Any
                            // exception thrown while setting the params is caught and ignored.
                            player.setPlaybackParams(player.getPlaybackParams().setSpeed(
                                    TrackActionsKt.wrapAppContext(service).preferences
                                            .getFloat("PLAYBACK_SPEED", 1.0f)));
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
        }
    }
}
