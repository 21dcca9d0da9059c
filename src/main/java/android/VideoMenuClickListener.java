/*
 * Handles taps on the menu sheet shown for one file. Kind 0 runs the DELETE_FILE file action, 1
 * shows file details, 2 shares the file, and any other kind launches FileActionCoroutine. Every
 * path dismisses the sheet: sharing does so after starting the share, the others before acting.
 */
package android;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMenuClickListener implements View.OnClickListener {
    public final VideoMp3MainActivity activity;
    /**
     * Declared as TrackMenuSheet but dismissed through its BottomSheetDialog type.
     */
    public final TrackMenuSheet dialog;
    /**
     * Set explicitly by the four-argument constructor; the three-argument constructors fix it to 1
     * or 2 by parameter order.
     */
    public final int kind;
    public final File file;

    public VideoMenuClickListener(TrackMenuSheet trackMenuSheet, VideoMp3MainActivity videoMp3MainActivity, File file, int i) {
        this.kind = i;
        this.dialog = trackMenuSheet;
        this.activity = videoMp3MainActivity;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file = this.file;
        VideoMp3MainActivity videoMp3MainActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = VideoMp3MainActivity.code;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "");
                Intrinsics.checkNotNullParameter(videoMp3MainActivity, "");
                Intrinsics.checkNotNullParameter(file, "");
                bottomSheetDialog.dismiss();
                // FileActions.perform receives the DELETE_FILE dialog type and a FileDeleteAction
                // bound to this activity and file.
                FileActions.perform(DialogType.DELETE_FILE, videoMp3MainActivity, new FileDeleteAction(videoMp3MainActivity, file));
                return;
            case 1:
                int i2 = VideoMp3MainActivity.code;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "");
                Intrinsics.checkNotNullParameter(file, "");
                Intrinsics.checkNotNullParameter(videoMp3MainActivity, "");
                bottomSheetDialog.dismiss();
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                // Details are looked up by the file's path string.
                FileActions.showFileInfo(path, "00", videoMp3MainActivity, null);
                return;
            case 2:
                int i3 = VideoMp3MainActivity.code;
                Intrinsics.checkNotNullParameter(file, "");
                Intrinsics.checkNotNullParameter(videoMp3MainActivity, "");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "");
                VideoUtils videoUtils = VideoUtils.INSTANCE;
                // The file is wrapped in a one-element list because shareFiles takes a list.
                VideoUtils.shareFiles(videoMp3MainActivity, kotlin.collections.CollectionsKt.listOf(file));
                bottomSheetDialog.dismiss();
                return;
            default:
                int i4 = VideoMp3MainActivity.code;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "");
                Intrinsics.checkNotNullParameter(videoMp3MainActivity, "");
                Intrinsics.checkNotNullParameter(file, "");
                bottomSheetDialog.dismiss();
                // Started in the scope LifecycleScopes returns for the activity, not the sheet,
                // which is already dismissed.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(videoMp3MainActivity), null, null, new FileActionCoroutine(file, videoMp3MainActivity), 3);
                return;
        }
    }

    public VideoMenuClickListener(TrackMenuSheet trackMenuSheet, File file, VideoMp3MainActivity videoMp3MainActivity) {
        this.kind = 1;
        this.dialog = trackMenuSheet;
        this.file = file;
        this.activity = videoMp3MainActivity;
    }

    /**
     * Builds a kind 2, share, listener.
     */
    public VideoMenuClickListener(File file, VideoMp3MainActivity videoMp3MainActivity, TrackMenuSheet trackMenuSheet) {
        this.kind = 2;
        this.file = file;
        this.activity = videoMp3MainActivity;
        this.dialog = trackMenuSheet;
    }
}
