/*
 * Sends ijk media player callbacks to one VideoPlayerControls. Errors and buffering info change
 * its playback state. Preparation hides the controls and keeps the screen on. As an RxJava
 * Function it also saves a Bitmap as a PNG in a "Video Player" folder on external storage. It
 * returns the file path, or "" if any step throws.
 */
package android;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayerEventListener implements IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, io.reactivex.functions.Function {
	public final VideoPlayerControls player;

	public PlayerEventListener(VideoPlayerControls controls) {
		player = controls;
	}

	@Override
	public Object apply(Object obj) {
		String path;
		Bitmap bitmap = (Bitmap) obj;
		VideoPlayerControls player = this.player;

		player.getClass();
		try {
			String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Video Player";
			File folder = new File(folderPath);
			// mkdirs also creates any missing parent folders.
			if (!folder.exists()) folder.mkdirs();
			// Each shot is named by the time it was taken.
			File file = new File(folder, "Screenshot_" + System.currentTimeMillis() + ".png");
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality value 85 has no effect. The finally block closes
				// the stream even when compress or flush throws.
				bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
				out.flush();
			} finally {
				out.close();
			}
			VideoStorageUtils.scanMediaFile(player.activity, file);
			path = file.getPath();
		} catch (Exception ignored) {
			path = "";
		}
		return path;
	}

	@Override
	public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
		VideoPlayerControls videoPlayerControls = this.player;
		// The state is set to -1 and gestures are turned off before the dialog is shown. Returning
		// true marks the error as handled.
		videoPlayerControls.setPlaybackState(-1);
		videoPlayerControls.gestureHandler.disable();
		// The screen's error listener (a shared link's dialog) is told last.
		if (videoPlayerControls.errorListener != null) videoPlayerControls.errorListener.showErrorDialog();
		return true;
	}

	@Override
	public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
		VideoPlayerControls videoPlayerControls = this.player;
		// The codes follow the platform's MediaPlayer info values: 3 is rendering start and 702 is
		// buffering end, which both set state 2, and 701 is buffering start, which sets state 1.
		// Other codes leave the state as it is.
		if (i != 3) {
			if (i == 701) {
				videoPlayerControls.setPlaybackState(1);
			} else if (i == 702) {
				videoPlayerControls.setPlaybackState(2);
			}
		} else {
			videoPlayerControls.setPlaybackState(2);
		}
		videoPlayerControls.bookmarkBinding.bookmarkList.getClass();
		return false;
	}

	@Override
	public void onPrepared(IMediaPlayer iMediaPlayer) {
		VideoPlayerControls player = this.player;
		// The outside listener is told first, then the controls are hidden at once and the screen
		// is kept on.
		if (player.preparedListener != null) player.preparedListener.onPrepared(iMediaPlayer);
		player.hideControlsNow(true);
		player.videoView.setKeepScreenOn(true);
	}
}
