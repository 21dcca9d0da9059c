package android;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;

import java.io.File;

/**
 * Told when the player's cut of the current video (written to activity.title) ends. A first try
 * that copies the streams (reencode set) and fails is run again from startMs without copying.
 * Its body is the first commit's, inlined there into ffmpeg-kit's async runnable (TaskRunnable4
 * case 4).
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
            VideoPlayerActivity activity = this.activity;
            // In ffmpeg-kit return codes, 0 is success and 255 is cancel. Any other
            // code is treated as a failure.
            int returnCode = session.getReturnCode().getValue();
            if (returnCode == 0) {
                // (The first commit's scan listener, ScanCompletedListener, stands nowhere.)
                MediaScannerConnection.scanFile(activity, new String[]{activity.title}, null, null);
            } else if (returnCode == 255) {
                activity.runOnUiThread(new ActivityTask(activity, 2));
            } else if (this.reencode) {
                // The output is deleted and the cut is rerun from startMs for endMs -
                // startMs. For example, 5000 and 12000 give a 7000 ms duration.
                File file = new File(activity.title);
                if (file.exists()) {
                    file.delete();
                }
                long j = this.startMs;
                activity.runFfmpegCommand(new String[]{"-ss", ColumnIndexes.formatTimeLong(j), "-i", String.valueOf(Uri.parse(activity.currentVideo.path)), "-t", ColumnIndexes.formatTimeLong(this.endMs - j), "-async", "1", activity.title}, false, this.startMs, this.endMs);
            } else {
                activity.runOnUiThread(new ActivityTask(activity, 3));
            }
        } catch (Exception e2) {
            // Exceptions from the callback are logged and not rethrown.
            Log.e("ffmpeg-kit", "Exception thrown inside session complete callback." + Log.getStackTraceString(e2));
        }
    }
}
