/*
 * Keeps a seek button's enabled state in line with playback. The button starts disabled, and
 * attaching registers for one-second progress ticks. Each tick, and each start, re-checks whether
 * a 10-second jump fits: type 0 checks the room before the end, other types the room past the
 * start. Stopping or detaching disables the button.
 */
package android;

import android.view.View;
import android.widget.ImageView;

public final class PlaybackButtonEnabler extends CountdownTimer implements TimerListener {

	public final int type;

	public final View view;

	public final PlaybackTimeline player;

	@Override
	public final void onTick(long j) {
		updateEnabledState();
	}

	@Override
	public final void onStart() {
		updateEnabledState();
	}

	@Override
	public final void onStop() {
		view.setEnabled(false);
	}

	@Override
	public final void onAttached(PlaybackEvent playbackEvent) {
		super.onAttached(playbackEvent);
		PlaybackTimer playbackTimer = this.client;
		if (playbackTimer != null) {
			// Ticks come every 1000 ms, so the button can trail the playback position by up to a
			// second.
			playbackTimer.addListener(this, 1000L);
		}
		updateEnabledState();
	}

	@Override
	public final void onDetached() {
		PlaybackTimer playbackTimer = this.client;
		if (playbackTimer != null) {
			playbackTimer.removeListener(this);
		}
		view.setEnabled(false);
		// The client is cleared before the re-check, so updateEnabledState falls into its disabled
		// branch.
		this.client = null;
		updateEnabledState();
	}

	public final void updateEnabledState() {

		PlaybackTimer playbackTimer = this.client;
		boolean enabled = false;
		View view = this.view;
		if (playbackTimer != null && playbackTimer.isActive() && !playbackTimer.isSuspended()) {
			// Without a timeline there are no bounds to check, so the button is simply enabled.
			if (!playbackTimer.hasTimeline()) {
				view.setEnabled(true);
			} else {
				if (playbackTimer.isSeekable()) {
					PlaybackTimeline player = this.player;
					long position = player.getCurrentPosition() + player.getOffset();
					// Type 0 needs 10 s left before the end, other types need 10 s past the start
					if (type == 0) {
						PlaybackTimer playbackTimer2 = (PlaybackTimer) player.client;
						// If the player's own client is inactive or not seekable, no end bound is
						// known and type 0 stays enabled.
						if (playbackTimer2 != null && playbackTimer2.isActive() && ((PlaybackTimer) player.client).isSeekable()) {
							// Example: max 60000, offset 0, position 55000 gives 5000 below 10000,
							// so the button is disabled.
							if (((player.getMaxSeekPosition() + player.getOffset()) - position) >= 10000) {
								enabled = true;
							}
						} else {
							enabled = true;
						}
					} else if ((position - (player.getMinSeekPosition() + player.getOffset())) >= 10000) {
						enabled = true;
					}
				}
				// A timeline that is not seekable leaves enabled false here.
				view.setEnabled(enabled);
			}
		} else {
			view.setEnabled(false);
		}
	}

	public PlaybackButtonEnabler(ImageView imageView, PlaybackTimeline playbackTimeline, int type) {

		this.type = type;
		this.view = imageView;
		this.player = playbackTimeline;
		imageView.setEnabled(false);
	}
}
