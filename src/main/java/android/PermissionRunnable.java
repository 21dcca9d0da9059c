package android;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.util.List;

/**
 * The work of VideoStorageUtils.runWithStoragePermission: when every file can be written (no
 * SD-card file, or the SD card's tree is granted) it runs the callback. Otherwise kind 0 asks for
 * the SD card through a PermissionDialog and runs again as kind 1 when the dialog closes; kind 1
 * (already asked) reports that access was not granted.
 */
public final class PermissionRunnable implements Runnable {
    public final List<VideoFile> list;
    public final Activity activity;
    public final SuccessCallback2 callback;
    public final FragmentManager fragmentManager;
    public final int kind;

    public PermissionRunnable(List<VideoFile> list, Activity activity, SuccessCallback2 callback, FragmentManager fragmentManager, int kind) {
        this.list = list;
        this.activity = activity;
        this.callback = callback;
        this.fragmentManager = fragmentManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!VideoStorageUtils.requiresSafPermission(this.list)) {
            this.callback.isSuccess();
        } else if (this.kind == 0) {
            PermissionDialog dialog = new PermissionDialog();
            dialog.dismissListener = new DialogDismissListener(new PermissionRunnable(this.list, this.activity, this.callback, this.fragmentManager, 1), 0);
            dialog.show(this.fragmentManager, "PermissionDialog");
        } else {
            Toast.makeText(this.activity, com.ixvivia.R.string.grant_fail_please_choose_the_root_directory, Toast.LENGTH_LONG).show();
        }
    }
}
