/*
 * Closes the search dialog, then runs DownloadRepository, given this listener, as a Single source
 * on an I/O thread and takes its result list back on the main executor. An empty list only shows a
 * no-items toast. Otherwise the results fill an IconRowAdapter in a new vertical RecyclerView
 * shown inside a plain alert dialog, and any error shows the fail toast.
 */
package android;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;

import java.io.File;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The OK button of the player's subtitle search dialog: searches OpenSubtitles for the query in
 * queryInput in each of the languages (DownloadRepository.subscribe, off the main thread) and
 * shows the subtitles found in the subtitle list.
 */
public final class SubtitleOkListener implements View.OnClickListener {
    public final Object searchHelper;
    public final Dialog dialog;
    public final VideoPlayerActivity activity;
    public final AppCompatEditText queryInput;
    public final Set<String> languages;
    public final File file;
    public final Object callback;

    public SubtitleOkListener(Object searchHelper, Dialog dialog, VideoPlayerActivity activity, AppCompatEditText queryInput, Set<String> languages, File file, Object callback) {
        this.searchHelper = searchHelper;
        this.dialog = dialog;
        this.activity = activity;
        this.queryInput = queryInput;
        this.languages = languages;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the dialog is gone while the search runs in the background.
        this.dialog.dismiss();
        Single.create(new DownloadRepository(this, 0)).subscribeOn(Schedulers.io()).observeOn(MainThread.mainExecutor)
                .subscribe(results -> {
                    // The result arrives untyped, so it is cast to List only to test whether it is
                    // empty.
                    if (((List) results).isEmpty()) {
                        VideoStorageUtils.showToast(com.ixvivia.R.string.no_items_found, this.activity);
                        return;
                    }
                    // The adapter gets the player activity as its source and the raw result list
                    // as its items.
                    IconRowAdapter adapter = new IconRowAdapter();
                    adapter.source = this.activity;
                    adapter.items = results;
                    RecyclerView list = new RecyclerView(this.activity);
                    list.setLayoutManager(new LinearLayoutManager(this.activity));
                    list.setAdapter(adapter);
                    // The alert has no title or buttons; it holds only the list.
                    new AlertDialog.Builder(this.activity).setView(list).show();
                }, error -> VideoStorageUtils.showToast(com.ixvivia.R.string.fail, this.activity));
    }
}
