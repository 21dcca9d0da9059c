/*
 * Drives IjkVideoView against Robolectric's ShadowMediaPlayer, running the main looper after each
 * step so that queued player callbacks fire. One test plays, seeks and pauses a file whose media
 * info was registered. The other gives a path with no media info and expects the error state and a
 * call to the error listener.
 */
package com.lornerex.videoplayer.videoPlayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The player's video view plays a file through the ijkplayer stand-in: play, seek, pause. */
@RunWith(RobolectricTestRunner.class)
public class IjkVideoViewTest {
    @Test
    public void playsSeeksAndPauses() {
        // '#', '?' and '%' in a plain path are the file's name, no URI syntax.
        String path = "/storage/emulated/0/Movies/Día de playa #1 (50%)?.mp4";
        // Registers a 60000 ms duration with no preparation delay for this exact path, so the
        // view's player finds the file and can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        IjkVideoView view = new IjkVideoView(RuntimeEnvironment.getApplication());
        view.setVideoPath(path);
        view.start();
        // Runs the posted prepare and start callbacks; before this, isPlaying would not yet
        // reflect start().
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());
        assertEquals(60000, view.getDuration());

        view.seekTo(30000);
        // Play time advances with the clock: a seek to 30000 plus 2 s of playing gives the 32000
        // checked next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(32000, view.getCurrentPosition());

        view.pause();
        assertFalse(view.isPlaying());
        // The path comes back character for character, so nothing rewrote the '#', '?' or '%'.
        assertEquals(path, view.getVideoPath());
    }

    @Test
    public void aFileThePlayerCannotOpenIsReportedAsAnError() {
        IjkVideoView view = new IjkVideoView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record the error code, since the lambda can only
        // capture an effectively final local.
        int[] reported = new int[1];
        view.setOnErrorListener((mp, what, extra) -> {
            reported[0] = what;
            return true;
        });
        view.setVideoPath("/storage/emulated/0/Movies/missing.mp4");
        view.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IjkVideoView.STATE_ERROR, view.playState);
        assertFalse(view.isPlaying());
        // Any non-zero `what` shows that the listener ran with an error code.
        assertTrue(reported[0] != 0);
    }
}
