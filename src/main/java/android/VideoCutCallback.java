package android;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;

import java.io.File;

/**
 * Told when the player's cut of the current video (written to activity.title) ends. A first try
 * that copies the streams (reencode set) and fails is run again from startMs without copying.
 */
public final class VideoCutCallback implements FFmpegSessionCompleteCallback {
    public final VideoPlayerActivity activity;
    public final boolean reencode;
    public final long startMs;
    public final long endMs;

    public VideoCutCallback(VideoPlayerActivity activity, boolean reencode, long startMs, long endMs) {
        this.activity = activity;
        this.reencode = reencode;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void apply(FFmpegSession session) {
        try {
            // In ffmpeg-kit return codes, 0 is success and 255 is cancel. Any other code is
            // treated as a failure.
            int returnCode = session.getReturnCode().getValue();
            if (returnCode == ReturnCode.SUCCESS) {
                MediaScannerConnection.scanFile(activity, new String[]{activity.title}, null, null);
            } else if (returnCode == ReturnCode.CANCEL) {
                activity.runOnUiThread(new ActivityTask(activity, 2));
            } else if (reencode) {
                // The output is deleted and the cut is rerun from startMs for endMs - startMs.
                File file = new File(activity.title);
                if (file.exists()) {
                    file.delete();
                }
                activity.runFfmpegCommand(new String[]{"-ss", ColumnIndexes.formatTimeLong(startMs), "-i", String.valueOf(Uri.parse(activity.currentVideo.path)), "-t", ColumnIndexes.formatTimeLong(endMs - startMs), "-async", "1", activity.title}, false, startMs, endMs);
            } else {
                activity.runOnUiThread(new ActivityTask(activity, 3));
            }
        } catch (Exception e) {
            // Exceptions from the callback are logged and not rethrown.
            Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.", e);
        }
    }
}
