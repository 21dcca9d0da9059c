/*
 * Click handler for a media file with two behaviours chosen by the action code. Action 0 opens the
 * file in an external viewer through a chooser. Any other code hands the file to the activity's
 * shareFile.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lornerex.videoplayer.waSaver.ViewWAMediaActivity;

import java.io.File;

public final class MediaActionListener implements View.OnClickListener {
    public final ViewWAMediaActivity activity;
    public final File file;
    public final int action;

    public MediaActionListener(ViewWAMediaActivity activity, File file, int action) {
        this.action = action;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        boolean endsWith;
        Uri uri = null;
        int isVideo = 0;
        File file = this.file;
        ViewWAMediaActivity activity = this.activity;
        switch (this.action) {
            case 0:
                String path = file.toString();
                if (StringUtils.endsWith(path, "mp4", false)) {
                    endsWith = true;
                } else {
                    endsWith = false;
                }
                if (endsWith) {
                    isVideo = 1;
                }
                String str = isVideo != 0 ? "video" : "image";
                try {
                    // The content URI comes from the FileProvider registered under the package
                    // name plus .provider. If the file cannot be mapped, the click returns without
                    // doing anything.
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, str + "/*");
                // The read grant lets the app chosen to handle the intent open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "View:"));
                return;
            default:
                activity.shareFile(file);
                return;
        }
    }
}
