/*
 * One click listener class that serves three subtitle actions, chosen by kind. Kind 0 dismisses a
 * language dialog and saves the codes of selected entries in LanguageCatalog.LANGUAGES to default
 * shared preferences. It then pushes them into the LanguageClickListener reached through the
 * catalog's handler and refreshes its summary text. Kind 1 dismisses its dialog, hides the player
 * controls and builds a subtitle-customization dialog with color boxes, a text-size seek bar and
 * close targets. Kind 2 serves those color boxes: it highlights the tapped box and copies its
 * color to the subtitle text view.
 */
package android;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;
import com.lornerex.videoplayer.videoPlayer.helpLibs.squre.SquareFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SubtitleOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object extra;

    public SubtitleOptionClickListener(LanguageCatalog languageCatalog, Dialog dialog, LanguageAdapter languageAdapter) {
        this.kind = 0;
        this.owner = languageCatalog;
        this.context = dialog;
        this.extra = languageAdapter;
    }

    /**
     * The parameter order differs from the field order: first goes to context, callback to extra
     * and target to owner; kind 2 reads the id array from context, the dialog view from extra and
     * the text view from owner.
     */
    public SubtitleOptionClickListener(Object first, KeyEvent.Callback callback, Object target, int kind) {
        this.kind = kind;
        this.context = first;
        this.extra = callback;
        this.owner = target;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        Object extra = this.extra;
        Object context = this.context;
        switch (this.kind) {
            case 0:
                ((Dialog) context).dismiss();
                LanguageHandler handler = ((LanguageCatalog) owner).handler;
                if (handler != null) {
                    LanguageAdapter languageAdapter = (LanguageAdapter) extra;
                    languageAdapter.getClass();
                    Set<String> stringSet = new HashSet<>();
                    // Only entries flagged selected contribute their codes, and the set collapses
                    // duplicate codes.
                    for (NamedValue language : (ArrayList<NamedValue>) LanguageCatalog.LANGUAGES) {
                        if (language.selected) {
                            stringSet.add(language.code);
                        }
                    }
                    // When nothing is selected, a single placeholder entry is stored, so the saved
                    // set is never empty.
                    if (stringSet.size() == 0) {
                        stringSet.add("");
                    }
                    // apply() writes asynchronously, and the in-memory listener state below is
                    // updated without waiting for it.
                    PreferenceManager.getDefaultSharedPreferences(languageAdapter.owner.context).edit().putStringSet("selected", stringSet).apply();
                    // The listener's set is cleared and refilled rather than replaced, so it
                    // remains the same object and now matches the saved selection.
                    LanguageClickListener languageClickListener = (LanguageClickListener) handler.target;
                    ((Set) languageClickListener.selectedLanguages).clear();
                    ((Set) languageClickListener.selectedLanguages).addAll(stringSet);
                    ((SubtitleSearchHelper) languageClickListener.formatter).getClass();
                    Spanned summary = SubtitleSearchHelper.formatLanguages((Set) languageClickListener.selectedLanguages);
                    ((TextView) languageClickListener.summaryView).setText(summary);
                    return;
                }
                return;
            case 1:
                ((Dialog) context).dismiss();
                VideoPlayerControls videoPlayerControls = (VideoPlayerControls) owner;
                // Controls are hidden at once, before the customization dialog is built.
                videoPlayerControls.hideControlsNow(true);
                HostActivity hostActivity = (VideoPlayerActivity) extra;
                View content = VideoStorageUtils.inflateLayout(com.ixvivia.R.layout.dialog_subtitle_customize, hostActivity);
                int[] ids = {com.ixvivia.R.id.box1, com.ixvivia.R.id.box2, com.ixvivia.R.id.box3, com.ixvivia.R.id.box4, com.ixvivia.R.id.box5, com.ixvivia.R.id.box6, com.ixvivia.R.id.box7};
                PinchZoomTextView pinchZoomTextView = videoPlayerControls.videoView.getmSubtitleTextView();
                pinchZoomTextView.touching = true;
                // With no current subtitle, a sample line is shown and textHidden is flagged, so
                // color and size changes have visible text; this view is also given to the
                // DismissListener.
                if (TextUtils.isEmpty(pinchZoomTextView.getText().toString())) {
                    pinchZoomTextView.setText("Sample Subtitle");
                    pinchZoomTextView.textHidden = true;
                }
                // Following the second constructor's mapping, ids go to context, the content view
                // to extra and the text view to owner.
                SubtitleOptionClickListener colorListener = new SubtitleOptionClickListener(ids, content, pinchZoomTextView, 2);
                Dialog dialog = new s4(hostActivity).setView(content).create();
                for (int i : ids) {
                    content.findViewById(i).setOnClickListener(colorListener);
                }
                IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) content.findViewById(com.ixvivia.R.id.seekBar);
                // The pixel size is divided by scaledDensity to get the value shown on the seek
                // bar; 48 px at 3.0 gives 16.
                int textSize = (int) (pinchZoomTextView.getTextSize() / hostActivity.getResources().getDisplayMetrics().scaledDensity);
                TextView textView = (TextView) content.findViewById(com.ixvivia.R.id.tvProgress);
                indicatorSeekBar.setProgress(textSize);
                textView.setText(String.valueOf(textSize));
                indicatorSeekBar.setOnSeekChangeListener(new DownloadTaskManager(false, textView, pinchZoomTextView));
                // One ClickDispatcher, built with the dialog and code 13, serves the close icon
                // and both containers.
                ClickDispatcher clickDispatcher = new ClickDispatcher(dialog, 13);
                content.findViewById(com.ixvivia.R.id.ivClose).setOnClickListener(clickDispatcher);
                content.findViewById(com.ixvivia.R.id.llParent).setOnClickListener(clickDispatcher);
                content.findViewById(com.ixvivia.R.id.llContent).setOnClickListener(clickDispatcher);
                // The window may be null; when present it gets a ColorDrawable(0) background,
                // which is fully transparent, and a 0.2 dim amount.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setDimAmount(0.2f);
                }
                dialog.setOnDismissListener(new DismissListener(pinchZoomTextView, 1));
                dialog.show();
                return;
            default:
                // Every box is visited: the tapped box gets the selected background, and all
                // others are cleared with resource 0.
                for (int id : (int[]) context) {
                    SquareFrameLayout squareFrameLayout = (SquareFrameLayout) ((View) extra).findViewById(id);
                    boolean z = squareFrameLayout == view;
                    squareFrameLayout.setBackgroundResource(z ? com.ixvivia.R.drawable.bg_color_selected : 0);
                    if (z) {
                        Drawable background = squareFrameLayout.getChildAt(0).getBackground();
                        // The color comes from the first child's background, and a background that
                        // is not a ColorDrawable falls back to -1.
                        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : -1;
                        ((PinchZoomTextView) owner).setTextColor(color);
                    }
                }
                return;
        }
    }
}
