/*
 * Click handler for the video player's subtitle options. It closes the current dialog, then,
 * depending on mode, either opens a single-file picker in the video's folder or builds and shows a
 * subtitle-search dialog. The picker's choice returns to the activity under request code 100. The
 * search dialog is prefilled with the video's file name and the languages saved under "selected",
 * and its cancel and OK buttons share one callback.
 */
package android;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.helpLibs.filepicker.FilePickerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.ixvivia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SubtitleDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VideoFile videoFile;
    public final VideoPlayerActivity activity;
    /**
     * 0 opens the file picker; any other value opens the search dialog.
     */
    public final int mode;

    public SubtitleDialogClickListener(Dialog dialog, VideoFile videoFile, VideoPlayerActivity videoPlayerActivity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.videoFile = videoFile;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoFile videoFile = this.videoFile;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                File file = new File(videoFile.path);
                Intent intent = new Intent(this.activity, FilePickerActivity.class);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                intent.putExtra("nononsense.intent.MODE", 0);
                // Starts in the folder that holds the video; if the path has no parent directory,
                // getParent returns null and that null is passed as the start path.
                intent.putExtra("nononsense.intent.START_PATH", file.getParent());
                // The activity's onActivityResult must check for request code 100 to pick up the
                // chosen file.
                this.activity.startActivityForResult(intent, 100);
                return;
            }
            default: {
                dialog.dismiss();
                SubtitleSearchHelper subtitleSearchHelper = new SubtitleSearchHelper(18);
                File file = new File(videoFile.path);
                ActivityCallback callback = new ActivityCallback(this, 7);
                VideoPlayerActivity videoPlayerActivity = this.activity;
                Dialog searchDialog = new Dialog(videoPlayerActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before the
                // setContentView call below, or Android throws.
                searchDialog.requestWindowFeature(1);
                View layout = VideoStorageUtils.inflateLayout(R.layout.dialog_search_subtitle, videoPlayerActivity);
                layout.findViewById(R.id.btCancel).setOnClickListener(new DialogCancelListener(searchDialog, callback));
                AppCompatEditText appCompatEditText = (AppCompatEditText) layout.findViewById(R.id.etEditText);
                TextView textView = (TextView) layout.findViewById(R.id.tvLanguage);
                ArrayList languages = LanguageCatalog.LANGUAGES;
                // When nothing is saved under "selected", the search starts with the single
                // language "eng".
                HashSet<String> defaultLanguages = new HashSet<>();
                defaultLanguages.add("eng");
                Set<String> selectedLanguages = PreferenceManager.getDefaultSharedPreferences(videoPlayerActivity)
                        .getStringSet("selected", defaultLanguages);
                textView.setText(SubtitleSearchHelper.joinLanguages(selectedLanguages));
                textView.setOnClickListener(new LanguageClickListener(subtitleSearchHelper, videoPlayerActivity, selectedLanguages, textView));
                // The full file name, extension included, becomes the initial search text.
                appCompatEditText.append(file.getName());
                layout.findViewById(R.id.btOk).setOnClickListener(new SubtitleOkListener(subtitleSearchHelper, searchDialog, videoPlayerActivity, appCompatEditText, selectedLanguages, file, callback));
                searchDialog.setContentView(layout);
                // getWindow can return null; when a window is present, a ColorDrawable of 0 makes
                // its background fully transparent, so only the layout's own drawing shows.
                if (searchDialog.getWindow() != null) {
                    searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                searchDialog.show();
                return;
            }
        }
    }
}
