package android;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlListener implements Media3Player, LongSink, View.OnClickListener {
    public final LegacyPlayerControlView playerControl;

    public PlayerControlListener(LegacyPlayerControlView player) {
        this.playerControl = player;
    }

    @Override
    public final void onScrubMove(long position) {
        // Scrub move and scrub start both format the position with the control's fields q and r;
        // no text is set when the view o is absent.
        TextView textView = this.playerControl.o;
        if (textView != null) {
            textView.setText(BuildInfo.formatTime(this.playerControl.q, this.playerControl.r, position));
        }
    }

    @Override
    public final void onScrubStart(long position) {
        LegacyPlayerControlView control = this.playerControl;
        control.N = true;
        TextView currentPositionView = control.o;
        if (currentPositionView != null) {
            currentPositionView.setText(BuildInfo.formatTime(this.playerControl.q, this.playerControl.r, position));
        }
    }

    @Override
    public final void onScrubStop(long position, boolean canceled) {
        LegacyPlayerControlView control = this.playerControl;
        // N is reset before the canceled check, so it is also cleared for canceled scrubs.
        control.N = false;
        if (!canceled) {
            PlayerHandle handle = control.I;
            if (handle != null) {
                PlayerImpl player = (PlayerImpl) handle;
                MediaTimeline timeline = player.getTimeline();
                int windowIndex;
                // When M is set and the timeline has windows, the position spans all windows, in
                // units from BuildInfo.toMillis. For example, with windows of 10000 and 5000,
                // position 12000 seeks to 2000 in window 1, and 20000 clamps to 5000 in window 1.
                // Otherwise the position applies within the current window.
                if (control.M && !timeline.isEmpty()) {
                    // Walk the windows until the position falls inside one; clamp to the end of the last window.
                    int windowCount = timeline.getWindowCount();
                    windowIndex = 0;
                    while (true) {
                        long windowDuration = BuildInfo.toMillis(timeline.getWindow(windowIndex, control.t, 0L).durationUs);
                        if (position < windowDuration) {
                            break;
                        }
                        if (windowIndex == windowCount - 1) {
                            position = windowDuration;
                            break;
                        }
                        position -= windowDuration;
                        windowIndex++;
                    }
                } else {
                    windowIndex = player.getCurrentIndex();
                }
                player.seekTo(position, windowIndex, false);
                control.g();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerHandle player = this.playerControl.I;
        if (player != null) {
            if (this.playerControl.f == view) {
                ((MediaPlayerBase) player).seekToNext();
            } else if (this.playerControl.d == view) {
                ((MediaPlayerBase) player).seekToPrevious();
            } else if (this.playerControl.i == view) {
                // Forward seeking is skipped while getPlaybackState() returns 4.
                if (((PlayerImpl) player).getPlaybackState() != 4) {
                    ((MediaPlayerBase) player).seekForward();
                }
            } else if (this.playerControl.j == view) {
                ((MediaPlayerBase) player).seekBack();
            } else if (this.playerControl.g == view) {
                BuildInfo.handlePlayButton(player);
            } else if (this.playerControl.h == view) {
                BuildInfo.handlePauseButton(player);
            } else if (this.playerControl.k == view) {
                PlayerImpl player2 = (PlayerImpl) player;
                // checkThread runs before repeatMode or shuffleEnabled is read;
                // CurveFitter.nextMode picks the new repeat mode from the current mode and the
                // control's Q.
                player2.checkThread();
                player2.setRepeatMode(CurveFitter.nextMode(player2.repeatMode, this.playerControl.Q));
            } else if (this.playerControl.l == view) {
                PlayerImpl player3 = (PlayerImpl) player;
                player3.checkThread();
                player3.setShuffleEnabled(!player3.shuffleEnabled);
            }
        }
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Each group of event codes maps to one control method, and one event set can trigger
        // several of them in this order; codes 8 and 9 are tested on the flag bits directly
        // instead of through containsAny.
        if (events.containsAny(new int[]{4, 5})) {
            this.playerControl.f();
        }
        if (events.containsAny(new int[]{4, 5, 7})) {
            this.playerControl.g();
        }
        if (events.flags.bits.get(8)) {
            this.playerControl.h();
        }
        if (events.flags.bits.get(9)) {
            this.playerControl.i();
        }
        if (events.containsAny(new int[]{8, 9, 11, 0, 13})) {
            this.playerControl.e();
        }
        if (events.containsAny(new int[]{11, 0})) {
            this.playerControl.j();
        }
    }
}
