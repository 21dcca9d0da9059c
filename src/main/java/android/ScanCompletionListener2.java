/*
 * Reacts to the end of a media scan in one of three ways, chosen by the mode at construction. Mode
 * 0 counts down a counter shared between listeners and calls the ValueProvider once it reaches
 * zero. Mode 1 signals that the list changed and passes a File to a callback. Any other mode posts
 * a task to the activity's UI thread. The two Object fields are cast according to the mode, so
 * their types must match it.
 */
package android;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCompletionListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final Object first;
    public final Object second;
    public final int mode;

    public ScanCompletionListener2(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0:
                Ref.IntRef attemptCounter = (Ref.IntRef) this.first;
                Intrinsics.checkNotNullParameter(attemptCounter, "$cnt");
                // Each completion subtracts one: if three files share a counter set to 3, only the
                // third completion brings it to 0.
                int i = attemptCounter.element - 1;
                attemptCounter.element = i;
                // Only exactly zero fires, so further completions drive the counter negative
                // without calling the provider again.
                if (i == 0) {
                    ValueProvider valueProvider = (ValueProvider) this.second;
                    // The provider is optional; a null one just lets the count reach zero
                    // silently.
                    if (valueProvider != null) {
                        valueProvider.getValue();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Callback4 createSongs = (Callback4) this.first;
                Intrinsics.checkNotNullParameter(createSongs, "$callBack");
                VideoUtils.INSTANCE.notifyListChanged();
                // The File is built from the path stored at construction, not from the path the
                // scanner reports.
                createSongs.invoke(new File((String) this.second));
                return;
            default:
                // In this mode second is the activity passed to the task and first is the activity
                // whose UI thread runs it.
                Activity activity = (Activity) this.second;
                Activity videoMp3MainActivity = (VideoMp3MainActivity) this.first;
                videoMp3MainActivity.runOnUiThread(new TaskRunnable3(activity, 12, videoMp3MainActivity));
                return;
        }
    }
}
