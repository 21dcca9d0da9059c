/*
 * Click handler for one status item in WAActivity, with two behaviours chosen by mode. Mode 0
 * saves the item into a "Whatsapp Status" folder under the app's pictures directory. If a copy
 * already exists it reports that through onFileExists; otherwise it launches SaveFileCoroutine in
 * the activity's lifecycle scope. Any other mode opens ViewWAMediaActivity for the item with a
 * download flag set.
 */
package android;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.lornerex.videoplayer.waSaver.ViewWAMediaActivity;
import com.lornerex.videoplayer.waSaver.WAActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class StatusSaveClickListener implements View.OnClickListener {

    /**
     * 0 means save on click; any other value means open the viewer.
     */
    public final int mode;
    public final WAActivity activity;
    public final FileInfo2 status;

    public StatusSaveClickListener(
            WAActivity activity,
            FileInfo2 status,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = WAActivity.staticFlag;
                WAActivity this$0 = this.activity;
                // These Kotlin null checks throw before any file work if the activity, the status
                // or the clicked view is null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FileInfo2 status = this.status;
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNull(view);
                File statusesDir = StatusPaths.legacyStatusesDir;
                String appName = this$0.getString(com.ixvivia.R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                File picturesDir = StatusPaths.getPicturesDir(appName);
                // The target folder is the pictures directory for the app name plus "/Whatsapp
                // Status", created together with any missing parents.
                String path = picturesDir.getAbsolutePath().concat("/Whatsapp Status");
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String newPath = file + File.separator + status.getTitle();
                File file2 = new File(newPath);
                // The file name is the status title, so an item already saved under that name is
                // reported instead of being copied again.
                if (file2.exists()) {
                    this$0.onFileExists(file2, view);
                } else {
                    FormattedValueHolder formattedValueHolder = new FormattedValueHolder();
                    // On API 29 and above, a MediaStore row is created first and its Uri is kept
                    // in the holder. On older versions the holder's value is left unset.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String str2 = StringUtils.endsWith(status.getTitle(), "mp4", false) ? "video" : "image";
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", status.getTitle());
                        contentValues.put("mime_type", str2.concat("/*"));
                        contentValues.put(
                                "relative_path",
                                Environment.DIRECTORY_PICTURES + "/"
                                        + this$0.getString(com.ixvivia.R.string.app_name) + "/Whatsapp Status"
                        );
                        if (StringUtils.endsWith(status.getTitle(), "mp4", false)) {
                            Uri uri = this$0.getContentResolver()
                                    .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                            formattedValueHolder.value = uri;
                        } else {
                            Uri uri = this$0.getContentResolver()
                                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            formattedValueHolder.value = uri;
                        }
                    }
                    // The coroutine is handed the holder, the target file and the clicked view;
                    // the copying itself is left to it.
                    CoroutineLauncher.launch(
                            LifecycleScopes.lifecycleScope(this$0),
                            null,
                            null,
                            new SaveFileCoroutine(this$0, status, formattedValueHolder, file2, view, null),
                            3
                    );
                }
                return;
            }
            default: {
                int i = WAActivity.staticFlag;
                Context this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FileInfo2 status = this.status;
                Intrinsics.checkNotNullParameter(status, "$status");
                // Opens the viewer with the status as the "status" extra and "showDown" set to
                // true.
                Intent intent = new Intent(this$0, (Class<?>) ViewWAMediaActivity.class);
                intent.putExtra("status", status);
                intent.putExtra("showDown", true);
                this$0.startActivity(intent);
            }
        }
    }
}
