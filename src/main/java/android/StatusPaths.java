/*
 * Gathers fixed locations and UI helpers for handling status media. Two File constants point at a
 * legacy folder and a scoped folder under Android/media, and TREE_URI names the scoped one as a
 * document tree for the folder picker. Other helpers create a Pictures subfolder on demand, build
 * StatusMedia items with null checks, build a spinner dialog purely in code, and fill a container
 * with download rows. The helpers share no mutable state, so they can be called in any order.
 */
package android;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusPaths {
    /**
     * File drops the trailing separator, so "/storage/emulated/0" plus "/" becomes
     * "/storage/emulated/0" again, and the concatenated suffix adds exactly one slash.
     */
    public static final File legacyStatusesDir = new File(
        new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath().concat(File.separator)).getAbsolutePath()
            .concat("/WhatsApp/Media/.Statuses")
    );
    /**
     * Built the same way as the legacy path, but inside the app-specific media area under
     * Android/media.
     */
    public static final File scopedStatusesDir = new File(
        new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath().concat(File.separator)).getAbsolutePath()
            .concat("/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
    );

    /**
     * The scoped status folder as a document tree, the starting place of the folder picker that
     * grants access to it (Android/media/com.whatsapp/WhatsApp/Media/.Statuses on primary storage).
     */
    public static final android.net.Uri TREE_URI = android.net.Uri.parse(
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

    // Gets or creates a subfolder in the Pictures directory
    public static File getPicturesDir(String subfolderName) {
        String path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + subfolderName;
        File dir = new File(path);
        // mkdirs also creates any missing parent folders; its result is not checked, and the File
        // is returned either way.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    // Creates a StatusMedia object with given parameters
    public static final StatusMedia createStatusItem(
        String mediaUrl,
        String mediaThumb,
        String mediaSaved,
        boolean isVideo,
        String postUrl
    ) {
        // Each Intrinsics check throws NullPointerException naming the null parameter; isVideo is
        // a primitive and needs no check.
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(mediaThumb, "mediaThumb");
        Intrinsics.checkNotNullParameter(mediaSaved, "mediaSaved");
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        return new StatusMedia(mediaUrl, mediaThumb, mediaSaved, isVideo, postUrl);
    }

    // Creates an indeterminate progress dialog with a message
    public static AlertDialog createProgressDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // setPadding takes raw pixels, so the gap is 48 px at any screen density.
        layout.setPadding(48, 48, 48, 48);
        layout.setGravity(Gravity.START);

        // -2 is WRAP_CONTENT; this params object is shared by the row layout and the spinner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);

        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        // The right padding keeps the spinner apart from the message text.
        progress.setPadding(0, 0, 48, 0);
        progress.setLayoutParams(params);

        // The text gets its own params instance, so later changes to it do not touch the spinner's
        // params.
        params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;

        TextView text = new TextView(context);
        text.setText(message);
        // The color comes from the theme's colorOnSurface, so the text stays readable in light and
        // dark themes.
        text.setTextColor(VideoUtils.INSTANCE.getThemeColor(com.ixvivia.R.attr.colorOnSurface, context));
        text.setTextSize(20.0F);
        text.setLayoutParams(params);

        layout.addView(progress);
        layout.addView(text);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(layout);

        AlertDialog dialog = builder.create();
        // The window's current attributes are copied and only width and height are set to wrap
        // content, so the dialog shrinks to the spinner and message.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null);
            lp.width = -2;
            lp.height = -2;

            if (dialog.getWindow() != null) {
                dialog.getWindow().setAttributes(lp);
            }
        }

        return dialog;
    }

    /**
     * Shows the media the download server found for a link in container, one row each with its
     * name and a download button; a tap starts the file's download into the downloads folder.
     * Rows of an earlier link are replaced.
     */
    public static void startDownloads(FragmentActivity activity, FrameLayout container, LifecycleOwner owner, List<StatusMedia> mediaList) {
        // Clears the rows of an earlier link before new ones are built.
        container.removeAllViews();
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (StatusMedia media : mediaList) {
            // Inflating with rows as parent but not attached gives the row the right layout
            // params; it is added explicitly below.
            android.view.View row = activity.getLayoutInflater().inflate(com.ixvivia.R.layout.item_found_media, rows, false);
            ((TextView) row.findViewById(com.ixvivia.R.id.tvMediaName)).setText(media.mediaSaved);
            row.findViewById(com.ixvivia.R.id.btnMediaDownload).setOnClickListener(v -> {
                // Each tap starts a separate download, with type 1 for video and 0 otherwise; the
                // name shown in the row is also the saved file name.
                UrlUtils.startDownload(new DownloadRequest(media.mediaUrl, media.isVideo ? 1 : 0, media.mediaSaved, null, null, null));
                Toast.makeText(activity, com.ixvivia.R.string.download_started, Toast.LENGTH_SHORT).show();
            });
            rows.addView(row);
        }
        container.addView(rows);
        // An empty list still leaves an empty rows layout in the container, but the container is
        // hidden.
        container.setVisibility(mediaList.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
