/*
 * Handles many unrelated callbacks in one object, each method casting the captured target and
 * payload to the types its caller pairs with it. The integer kind picks a branch only in
 * subscribe, insertAdItem and onMenuItemClick. subscribe moves a list of files into the Downloads
 * "Video Player" folder, reporting "n/total" strings through the RxJava emitter. It falls back to
 * a byte copy, and on API 29+ to a MediaStore row, when a rename fails, then has the media scanner
 * index the new paths. The other methods bind bookmark cards, insert an ad placeholder into track
 * lists, show the keyboard, reload tracks on swipe, launch the in-app review flow, react to the
 * end of video playback and run popup-menu actions.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.music.TracksActivity;
import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.videoplayer.extra.MyApplication;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadLocalRandom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import wseemann.media.FFmpegMediaMetadataRetriever;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interface method being called decides which behaviour runs, so one instance is only
 * meaningful for the interface its creator registered it with.
 */
public final class DispatchCallback implements MenuItemCallback, NativeAdListener, ItemBinder, OnCompleteListener, IMediaPlayer.OnCompletionListener, SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe, ReadyListener {
    /**
     * Read by subscribe (13 versus any other value), insertAdItem (4 versus any other) and
     * onMenuItemClick (0, 1 or any other); the remaining methods ignore it.
     */
    public final int kind;
    /**
     * The object the callback acts on; each method casts it without checking, so pairing the wrong
     * object with a method fails with ClassCastException when the callback fires.
     */
    public final Object target;
    /**
     * Extra captured value, such as a file list, adapter, Context or Activity, cast per method in
     * the same unchecked way as target.
     */
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the order the fields are
     * declared in.
     */
    public DispatchCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void subscribe(ObservableEmitter result) {
        int mode = this.kind;
        ObservableEmitter taskContext = result;
        // Both branches follow the same move-or-copy flow: kind 13 takes plain File objects with
        // an ExportTask as cancel flag and progress sink, any other kind takes VideoFile items
        // with a DialogHost.
        switch (mode) {
            case 13: {
                List files = (List) this.payload;
                ExportTask task = (ExportTask) this.target;
                // Calling getClass on the cast target throws NullPointerException right away if no
                // ExportTask was supplied.
                task.getClass();
                try {
                    MyApplication app = MyApplication.instance;
                    int size = files.size();
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The destination folder is "Video Player" directly under the public Downloads
                    // directory.
                    File file = new File(externalStoragePublicDirectory, "Video Player");
                    String path = file.getPath();
                    // A failure to create the folder is swallowed here; it only surfaces later
                    // when the rename and the direct FileOutputStream fail.
                    try {
                        File file1 = new File(path);
                        if (!file1.exists()) {
                            file1.mkdirs();
                        }
                    } catch (Exception e) {
                    }
                    // Collects destination paths of the finished files for the media scan after
                    // the loop.
                    ArrayList list = new ArrayList();
                    Iterator iterator = files.iterator();
                    int fileIndex = 0;
                    while (iterator.hasNext()) {
                        File file1 = (File) iterator.next();
                        // Cancellation is checked before each file; the CancellationException is
                        // caught by the outer catch and reported through onError unless the
                        // subscriber has gone.
                        if (task.cancelled || taskContext.isDisposed()) {
                            throw new CancellationException();
                        }
                        fileIndex++;
                        // Progress counts files, not bytes, and is sent before the file is
                        // handled; for example the second of five files emits "2/5".
                        result.onNext(fileIndex + "/" + size);
                        String path1 = file1.getPath();
                        File file2 = new File(path1);
                        String name = file1.getName();
                        // The destination keeps the source file's own name.
                        File file3 = new File(file, name);
                        // Copy the file when it cannot simply be moved
                        if (!file2.renameTo(file3)) {
                            // File.renameTo returns false, for example, across different file
                            // systems, so this branch streams the bytes instead.
                            InputStream stream = new FileInputStream(file2);
                            long copied = 0L;
                            OutputStream stream1 = null;
                            Uri rowUri = null;
                            try {
                            try {
                                // A plain FileOutputStream to the destination is tried first; only
                                // its failure leads to the MediaStore path.
                                stream1 = new FileOutputStream(file3);
                            } catch (Exception e) {
                                int i = Build.VERSION.SDK_INT;
                                // On API 29 and later a MediaStore Files row is inserted under
                                // Download/Video Player and the copy is written through the stream
                                // the resolver opens for that row.
                                if (i >= 29) {
                                    ContentResolver contentResolver = MyApplication.instance.getContentResolver();
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", file1.getName());
                                    values.put("mime_type", "audio/*");
                                    String path2 = file2.getPath();
                                    long duration = 0L;
                                    // Duration is read with the FFmpeg retriever and released in
                                    // finally; any failure, including a missing or non-numeric
                                    // "duration" value, leaves it at 0.
                                    try {
                                        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
                                        try {
                                            retriever.setDataSource(path2);
                                            duration = Long.parseLong(retriever.extractMetadata("duration"));
                                        } finally {
                                            retriever.release();
                                        }
                                    } catch (Exception e1) {
                                    }
                                    values.put("duration", duration);
                                    values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Video Player");
                                    // rowUri is kept so a cancelled copy can also remove the
                                    // MediaStore row it created.
                                    rowUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                                    stream1 = contentResolver.openOutputStream(rowUri);
                                } else {
                                    stream1 = null;
                                }
                            }
                            // The source length is the denominator for the percentage; an empty
                            // file returns -1 on the first read, so the division is never reached.
                            long length = file2.length();
                            byte[] bs = new byte[8192];
                            while (true) {
                                int read = stream.read(bs);
                                if (read == -1) {
                                    break;
                                }
                                stream1.write(bs, 0, read);
                                copied += (long) read;
                                // Cancellation is checked again after each 8192-byte chunk; the
                                // partial destination file and any inserted row are deleted before
                                // throwing.
                                if (task.cancelled) {
                                    file3.delete();
                                    if (rowUri != null) {
                                        MyApplication.instance.getContentResolver().delete(rowUri, null, null);
                                    }
                                    throw new CancellationException();
                                }
                                // Percent of the current file, for example 4096 of 16384 bytes
                                // copied gives (4096 * 100.0f) / 16384 = 25.
                                task.progress.setProgress((int) ((copied * 100.0f) / length));
                            }
                            } finally {
                                // Runs on normal end, cancellation or error, so both streams are
                                // closed in every case; the output stream may be null if no stream
                                // could be opened.
                                stream.close();
                                if (stream1 != null) {
                                    stream1.close();
                                }
                            }
                        }
                        // Removes any media index row whose _data column still holds the source
                        // path, so the index no longer lists the old location.
                        MyApplication.appInstance.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file2.getPath()});
                        list.add(file3.getPath());
                    }
                    // Scans every destination path; the ScanCompletionListener gets the emitter
                    // and mode 0 to continue once scanning is done.
                    MediaScannerConnection.scanFile(app, (String[]) list.toArray(new String[0]), (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompletionListener(result, 0));
                } catch (Exception e) {
                    if (!taskContext.isDisposed()) {
                        result.onError(e);
                    }
                }
                return;
            }
            // Same flow for VideoFile items, using DialogHost.dismissed as the cancel flag and
            // host.progressSource for percent.
            default: {
                List files = (List) this.payload;
                DialogHost host = (DialogHost) this.target;
                host.getClass();
                Exception e;
                // Block l2 lets a setup failure and any per-item failure leave with e assigned, so
                // both reach the single onError at the end.
                l2: {
                    MyApplication app;
                    ArrayList list;
                    Iterator iterator;
                    int size;
                    File file;
                    int index;
                    try {
                        app = MyApplication.appInstance;
                        size = files.size();
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        file = new File(externalStoragePublicDirectory, "Video Player");
                        String path = file.getPath();
                        try {
                            File file1 = new File(path);
                            if (!file1.exists()) {
                                file1.mkdirs();
                            }
                        } catch (Exception e1) {
                        }
                        list = new ArrayList();
                        iterator = files.iterator();
                        index = 0;
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    while (true) {
                        VideoFile file1;
                        String filePath;
                        try {
                            // An exhausted list is the only normal exit: it starts the scan with
                            // mode 1 and returns, skipping the onError below.
                            if (!iterator.hasNext()) {
                                MediaScannerConnection.scanFile(app, (String[]) list.toArray(new String[0]), (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompletionListener(result, 1));
                                return;
                            }
                            file1 = (VideoFile) iterator.next();
                            // Checked before the counter moves, so a cancelled run never reports
                            // the next file.
                            if (host.dismissed || taskContext.isDisposed()) {
                                throw new CancellationException();
                            }
                            index++;
                            result.onNext(index + "/" + size);
                            // The source path comes from the item's path field rather than from a
                            // File object.
                            filePath = file1.path;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String fileName = file1.fileName;
                        try {
                            File file2 = new File(filePath);
                            // The destination file takes the item's fileName, not the source
                            // file's name.
                            File file3 = new File(file, fileName);
                            // Copy the file when it cannot simply be moved
                            if (!file2.renameTo(file3)) {
                                InputStream stream = new FileInputStream(file2);
                                OutputStream stream1 = null;
                                Uri rowUri = null;
                                try {
                                try {
                                    stream1 = new FileOutputStream(file3);
                                } catch (Exception e1) {
                                    int i = Build.VERSION.SDK_INT;
                                    if (i >= 29) {
                                        ContentResolver contentResolver = MyApplication.appInstance.getContentResolver();
                                        ContentValues values = new ContentValues();
                                        values.put("_display_name", fileName);
                                        values.put("mime_type", "video/*");
                                        values.put("duration", Long.valueOf(VideoStorageUtils.getVideoDuration(file2.getPath())));
                                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Video Player");
                                        rowUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                                        stream1 = contentResolver.openOutputStream(rowUri);
                                    } else {
                                        stream1 = null;
                                    }
                                }
                                // Same denominator rule as in the other branch: an empty source
                                // never gets to the division.
                                long length = file2.length();
                                byte[] bs = new byte[8192];
                                long copied = 0L;
                                while (true) {
                                    int read = stream.read(bs);
                                    if (read == -1) {
                                        break;
                                    }
                                    stream1.write(bs, 0, read);
                                    copied += (long) read;
                                    // A dismissed host stops the copy after the current chunk,
                                    // deleting the partial file and any inserted row.
                                    if (host.dismissed) {
                                        file3.delete();
                                        if (rowUri != null) {
                                            MyApplication.appInstance.getContentResolver().delete(rowUri, null, null);
                                        }
                                        throw new CancellationException();
                                    }
                                    // Per-file percent, for example 8192 of 32768 bytes gives 25.
                                    host.progressSource.setProgress((int) ((copied * 100.0f) / length));
                                }
                                } finally {
                                    stream.close();
                                    if (stream1 != null) {
                                        stream1.close();
                                    }
                                }
                            }
                            // Clears the media index entry for the old path after each move or
                            // copy, as in the kind 13 branch.
                            MyApplication.appInstance.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file2.getPath()});
                            list.add(file3.getPath());
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                }
                // Reached only by a break carrying e, from setup or from a failed or cancelled
                // item.
                if (!taskContext.isDisposed()) {
                    result.onError(e);
                }
            }
        }
    }

    @Override
    public void onBind(Object input, RecyclerView.ViewHolder holder) {
        BookmarkItem bookmark = (BookmarkItem) input;
        WebViewFragment fragment = (WebViewFragment) this.target;
        // Throws NullPointerException at once if no fragment was captured.
        fragment.getClass();
        View itemView = holder.itemView;
        // viewId records which lookup is running, so the error below names the first child view
        // that is missing.
        int viewId = com.ixvivia.R.id.ivImage;
        AppCompatImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivImage, itemView);
        if (imageView != null) {
            viewId = com.ixvivia.R.id.tvTitle;
            TextView titleView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvTitle, itemView);
            if (titleView != null) {
                // The item view itself must be a MaterialCardView; any other root fails here with
                // ClassCastException.
                View cardView = (MaterialCardView) itemView;
                // A null item stands for the "add bookmark" card
                boolean isAddButton;
                if (bookmark == null) {
                    isAddButton = true;
                } else {
                    isAddButton = false;
                }
                Context context;
                // Both the click and the long-click listener receive the fragment, the add-card
                // flag, the Context taken from payload and the bookmark, which is null for the add
                // card.
                cardView.setOnClickListener(new DialogClickHandler2(fragment, isAddButton, context = (Context) this.payload, bookmark));
                cardView.setOnLongClickListener(new BookmarkLongClickListener(fragment, isAddButton, context, bookmark));
                if (isAddButton) {
                    imageView.setImageResource(com.ixvivia.R.drawable.ic_plus_vector);
                    titleView.setText(com.ixvivia.R.string.add_bookmark);
                } else {
                    titleView.setText(bookmark.title);
                    // Glide is tied to the fragment, so loads follow its lifecycle.
                    RequestManager manager = Glide.with(fragment);
                    String iconPath = bookmark.icon;
                    Object model = iconPath;
                    // Fall back to a bundled drawable when no icon path is set
                    if (model == null || iconPath.isEmpty()) {
                        Resources resources = context.getResources();
                        String packageName = context.getPackageName();
                        // Resolves the drawable named by resName in the app package; getIdentifier
                        // returns 0 when no such drawable exists.
                        model = resources.getIdentifier(bookmark.resName, "drawable", packageName);
                    }
                    // Skipping the memory cache makes each bind load from Glide's disk cache or
                    // the source instead of reusing an in-memory copy.
                    manager.as(Drawable.class).load(model).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                }
                return;
            }
        }
        // Reached when either child is missing, for example the message names tvTitle when the
        // image was found but the title was not.
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void insertAdItem(ItemInfo itemInfo, MaterialCardView card) {
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (this.kind) {
            case 4: {
                // A null ad is ignored, leaving the activity and adapter unchanged.
                if (itemInfo != null) {
                    ((TracksActivity) targetValue).itemInfo = itemInfo;
                    TrackAdapter adapter = (TrackAdapter) payloadValue;
                    // Only the first ad for an adapter triggers insertion; later ads only replace
                    // the activity's stored item.
                    if (((ItemInfo) adapter.tvIconOrAd) == null) {
                        ArrayList items = adapter.items;
                        // The ad placeholder goes at index 3, and only if that slot does not
                        // already hold a track titled "ad". A list of fewer than four items gets
                        // no placeholder.
                        if (items.size() > 3 && !Intrinsics.areEqual(((Track) items.get(3)).title, "ad")) {
                            int i = MediaHelper.adCounter;
                            // Inserting at index 3 shifts the former fourth track to index 4, so a
                            // list of 10 tracks becomes 11 rows.
                            items.add(3, MediaHelper.createAdTrack());
                        }
                        adapter.tvIconOrAd = itemInfo;
                        // A full refresh is used because both a row was inserted and the ad row's
                        // data changed.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                if (itemInfo != null) {
                    ((TracksActivity) targetValue).itemInfo = itemInfo;
                    TracksAdapter adapter = (TracksAdapter) payloadValue;
                    if (adapter.nativeAd == null) {
                        // Same rule as kind 4: more than three items and no track titled "ad"
                        // already at index 3.
                        if (adapter.items.size() > 3 && !Intrinsics.areEqual(adapter.items.get(3).title, "ad")) {
                            ArrayList items = adapter.items;
                            int i = MediaHelper.adCounter;
                            items.add(3, MediaHelper.createAdTrack());
                        }
                        adapter.nativeAd = itemInfo;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onReady() {
        RecoveryBinding binding = (RecoveryBinding) this.target;
        binding.titleInput.requestFocus();
        InputMethodManager manager = ContextCompat.getSystemService((Context) this.payload, InputMethodManager.class);
        // Without an input method service the field just keeps focus and no keyboard is shown.
        if (manager != null) {
            manager.showSoftInput(binding.titleInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onRefresh() {
        int position = TracksFragment.DEFAULT_POSITION;
        TracksFragment fragment = (TracksFragment) this.target;
        // Kotlin-style checks throw NullPointerException naming the captured value if the fragment
        // or activity is missing.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = (Activity) this.payload;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        TracksAdapter adapter = fragment.adapter;
        // The action mode is finished only when tracks are selected, and before the adapter that
        // holds it is cleared.
        if (adapter != null && adapter.selectedIds.size() > 0) {
            TracksAdapter adapter2 = fragment.adapter;
            if (adapter2 != null) {
                ActionMode o = adapter2.actionMode;
                if (o != null) {
                    o.finish();
                }
            }
        }
        fragment.adapter = null;
        SwipeRefreshLayout swipeRefresh = fragment.swipeRefresh;
        if (swipeRefresh != null) {
            // The spinner is stopped right away rather than when loading finishes.
            swipeRefresh.setRefreshing(false);
        }
        TracksViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.loadTracks(activity);
        }
    }

    @Override
    public void onComplete(Task task) {
        ReviewManager manager = (ReviewManager) this.target;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Activity activity = (Activity) this.payload;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new TaskDispatcher(activity, 22));
        }
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        VideoPlayerControls controls = (VideoPlayerControls) this.target;
        Dialog bookmarkDialog = controls.bookmarkDialog;
        if (bookmarkDialog != null && bookmarkDialog.isShowing()) {
            bookmarkDialog.dismiss();
        }
        Dialog abRepeatDialog = controls.abRepeatDialog;
        if (abRepeatDialog != null && abRepeatDialog.isShowing()) {
            abRepeatDialog.dismiss();
        }
        int state = CoroutineLauncher.getPlaybackMode();
        // Mode 3 rewinds the same video to 0 and starts it again if it is not already playing.
        if (state == 3) {
            IjkVideoView videoView = controls.videoView;
            videoView.seekTo(0);
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        } else if (state == 2) {
            // Mode 2 goes through the playback host's target activity; without a host nothing
            // happens.
            DownloadRepository host = controls.playbackHost;
            if (host != null) {
                VideoPlayerActivity activity = (VideoPlayerActivity) host.target;
                // The current video's state is saved before the activity switches to another one.
                activity.saveToDatabase();
                if (activity.videoList.size() > 0) {
                    // nextInt(0, size) picks any index from 0 to size - 1, so with 5 videos it
                    // gives 0 to 4 and may pick the video that just ended.
                    int nextInt = ThreadLocalRandom.current().nextInt(0, activity.videoList.size());
                    activity.externalShare = false;
                    // The subtitle loader for the previous video is stopped before the position
                    // and current video change.
                    activity.stopSubtitleLoader();
                    activity.position = nextInt;
                    VideoFile file = activity.currentVideo = (VideoFile) activity.videoList.get(nextInt);
                    activity.playbackController.setTitle(file.fileName);
                    VideoPlayerControls playbackController = activity.playbackController;
                    VideoFile current = activity.currentVideo;
                    // The new video starts at the resume position the activity looks up for it,
                    // with the activity's resumeOnStart setting.
                    playbackController.startVideo(current, activity.getResumePosition(current), activity.resumeOnStart);
                } else {
                    // With an empty list a "no more videos" toast is shown instead.
                    VideoStorageUtils.showToast(com.ixvivia.R.string.no_more_videos, activity);
                }
            }
        } else if (state == 4 && ((VideoPlayerActivity) this.payload).videoList.size() > 1) {
            DownloadRepository host = controls.playbackHost;
            if (host != null) {
                host.playNextVideo();
            }
        } else {
            // Any other case sets playback state 4 on the controls and runs their pendingRunnable.
            controls.setPlaybackState(4);
            controls.pendingRunnable.run();
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (this.kind) {
            case 0: {
                PrivateMusicFragment fragment = (PrivateMusicFragment) targetValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaFileInfo videoData = (MediaFileInfo) payloadValue;
                Intrinsics.checkNotNullParameter(videoData, "$videoData");
                int itemId = item.getItemId();
                if (itemId == com.ixvivia.R.id.menuUnlock) {
                    // Unlocking runs in the fragment's lifecycle scope, so it is tied to the
                    // fragment's lifecycle.
                    CoroutineLauncher.launch(LifecycleScopes.getScope(fragment), null, null, new UnlockMusicAction(fragment, videoData, null), 3);
                } else {
                    String filePath = videoData.path;
                    if (itemId == com.ixvivia.R.id.menuDelete) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        File file = new File(filePath);
                        PrivateVideoObserver observer = new PrivateVideoObserver(fragment, 2);
                        // Deletion goes through a confirmation that receives the fragment's
                        // permission launcher and an observer built with kind 2.
                        FileActions.confirmDelete(context, file, fragment.permissionLauncher, observer);
                    } else if (itemId == com.ixvivia.R.id.menuFileInfo) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Shows file details from the stored path and duration.
                        FileActions.showFileInfo(filePath, videoData.duration, context, null);
                    }
                }
                return;
            }
            case 1: {
                PrivateVideoFragment fragment = (PrivateVideoFragment) targetValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaFileInfo videoData = (MediaFileInfo) payloadValue;
                Intrinsics.checkNotNullParameter(videoData, "$videoData");
                int itemId = item.getItemId();
                if (itemId == com.ixvivia.R.id.menuPlayAudio) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Background audio play starts the player with a one-item list built from this
                    // file and the isBGPlay extra set to true.
                    ArrayList list = new ArrayList();
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    list.add(VideoUtils.INSTANCE.toVideoFile(videoData));
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("isBGPlay", true);
                    intent.putParcelableArrayListExtra("videoList", list);
                    context.startActivity(intent);
                } else if (itemId == com.ixvivia.R.id.menuUnlock) {
                    CoroutineLauncher.launch(LifecycleScopes.getScope(fragment), null, null, new UnlockVideoAction(videoData, fragment, null), 3);
                } else {
                    String filePath = videoData.path;
                    if (itemId == com.ixvivia.R.id.menuDelete) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        File file = new File(filePath);
                        // Private video deletion uses the pickVideosLauncher and a
                        // MultiCaseFunction of kind 5 as its callback.
                        MultiCaseFunction callback = new MultiCaseFunction(5);
                        FileActions.confirmDelete(context, file, fragment.pickVideosLauncher, callback);
                    } else if (itemId == com.ixvivia.R.id.menuFileInfo) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        FileActions.showFileInfo(filePath, videoData.duration, context, null);
                    } else if (itemId == com.ixvivia.R.id.menuMutePlay) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Mute play sends the same one-item list as audio play but sets the
                        // isMutePlay extra instead.
                        ArrayList list = new ArrayList();
                        VideoUtils videoUtils = VideoUtils.INSTANCE;
                        list.add(VideoUtils.INSTANCE.toVideoFile(videoData));
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("isMutePlay", true);
                        intent.putParcelableArrayListExtra("videoList", list);
                        context.startActivity(intent);
                    }
                }
                return;
            }
            default: {
                VideoPlaylistFragment fragment = (VideoPlaylistFragment) targetValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlbumGroup group = (AlbumGroup) payloadValue;
                Intrinsics.checkNotNullParameter(group, "$data");
                int itemId = item.getItemId();
                String name = group.name;
                // Rename shows a dialog whose field is prefilled with the playlist's current name;
                // cancel only dismisses it.
                if (itemId == com.ixvivia.R.id.menuRename) {
                    Context context = fragment.requireContext();
                    LayoutBinding binding = LayoutBinding.inflateRename(LayoutInflater.from(context));
                    AlertDialog dialog = new DialogBuilder(context, 0).create();
                    dialog.setView((ConstraintLayout) binding.first);
                    dialog.show();
                    View.OnClickListener cancelListener = v -> dialog.dismiss();
                    ((MaterialTextView) binding.second).setOnClickListener(cancelListener);
                    ((AppCompatEditText) binding.fourth).setText(name);
                    // Saving is handled by DialogClickListener mode 2, which gets the binding,
                    // context, fragment, playlist and dialog.
                    DialogClickListener saveListener = new DialogClickListener(binding, context, fragment, group, dialog, 2);
                    ((MaterialTextView) binding.third).setOnClickListener(saveListener);
                } else if (item.getItemId() == com.ixvivia.R.id.menuDeleteList) {
                    Context context = fragment.requireContext();
                    DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new DialogBuilder(context, 0).create();
                    dialog.setView(binding.root);
                    dialog.show();
                    // The confirmation text is formatted with the playlist name.
                    String string = fragment.getString(com.ixvivia.R.string.delete_playlist_des, name);
                    binding.messageView.setText(string);
                    String string1 = fragment.getString(com.ixvivia.R.string.delete_playlist_warning);
                    binding.detailView.setText(string1);
                    View.OnClickListener cancelListener = v -> dialog.dismiss();
                    binding.cancelView.setOnClickListener(cancelListener);
                    String string2 = fragment.getString(com.ixvivia.R.string.ok);
                    MaterialTextView okView = binding.okView;
                    okView.setText(string2);
                    // OK is handled by ClickActionListener with the fragment, playlist, dialog and
                    // context; the dialog is already showing when the listeners are attached.
                    okView.setOnClickListener(new ClickActionListener(fragment, group, dialog, context));
                }
                return;
            }
        }
    }
}
