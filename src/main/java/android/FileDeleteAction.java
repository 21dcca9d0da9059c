/*
 * Kotlin-style callback that receives a Boolean grant flag and deletes a video file for
 * VideoMp3MainActivity in two steps. Mode 0 tries a direct media delete and otherwise hands the
 * file to a launcher-based delete request. Both paths continue into a mode-1 action, which removes
 * the file if it still exists and tells the activity.
 */
package android;

import androidx.activity.result.ActivityResultLauncher;

import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteAction implements Callback4 {
    public final int mode;
    public final VideoMp3MainActivity activity;
    public final File file;

    /**
     * The argument order picks the mode: activity first gives mode 0, and file first gives mode 1.
     */
    public FileDeleteAction(VideoMp3MainActivity activity, File file) {
        this.mode = 0;
        this.activity = activity;
        this.file = file;
    }

    public FileDeleteAction(File file, VideoMp3MainActivity activity) {
        this.mode = 1;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VideoMp3MainActivity activity = this.activity;
        File file = this.file;
        int mode = this.mode;

        boolean isGranted = ((Boolean) o).booleanValue();
        switch (mode) {
            case 0:

                int i = VideoMp3MainActivity.sentinel;
                Intrinsics.checkNotNull(activity, "");
                Intrinsics.checkNotNull(file, "");
                // When the grant is false, mode 0 does nothing and returns Unit.
                if (isGranted) {
                    FileDeleteAction newAction = new FileDeleteAction(file, activity);

                    ActivityResultLauncher launcher = activity.launcher;
                    Intrinsics.checkNotNull(launcher, "launcher");

                    // A successful direct delete runs the mode-1 step at once with true. Otherwise
                    // the delete request goes through the launcher, with the mode-1 action wrapped
                    // as its result handler.
                    if (CompatHelper.deleteMediaFile(activity, file)) {
                        newAction.invoke(Boolean.TRUE);
                    } else {

                        ArrayList<File> files = new ArrayList<>((Collection) Preconditions.listOf(file));
                        CompatHelper.deleteMediaFiles(activity, files, launcher, new ActionDispatcher2(newAction, 1, file));
                    }
                }
                return unit;
            default:

                int i2 = VideoMp3MainActivity.sentinel;
                Intrinsics.checkNotNull(file, "");
                Intrinsics.checkNotNull(activity, "");
                // The activity is told the file was deleted when this call deleted it, or when the
                // grant flag is true even though the file was already gone or could not be
                // deleted.
                if (file.exists() && file.delete()) {
                    activity.onFileDeleted();
                } else if (isGranted) {
                    activity.onFileDeleted();
                }
                return unit;
        }
    }
}
