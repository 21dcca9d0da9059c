package android;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.lornerex.library.ui.AbSelectActivity;

/**
 * Opens the A-B range screen (com.lornerex.library.ui.AbSelectActivity) on a video. Its result
 * (lastMinValue, lastMaxValue, filePathOriginal) goes to the given launcher; cut is true when the
 * range is to be cut out as a new video, false when it is to be repeated.
 */
public final class FilePicker {
    public final String path;
    public final boolean cut;

    public FilePicker(String path, boolean cut) {
        this.path = path;
        this.cut = cut;
    }

    public final void open(Activity activity, ActivityResultLauncher launcher) {
        Intent intent = new Intent(activity, AbSelectActivity.class);
        intent.putExtra("filePathOriginal", this.path);
        intent.putExtra("cutVideo", this.cut);
        launcher.launch(intent);
    }
}
