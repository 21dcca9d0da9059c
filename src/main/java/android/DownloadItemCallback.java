package android;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.liulishuo.filedownloader.FileDownloader;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.io.File;
import java.util.ArrayList;

/**
 * What a tap on a row of the downloads lists does. Kind 24 (the completed list) asks whether to
 * open the saved file with this app (ClickHandler kind 1), whose yes (DialogClickHandler kind 2)
 * plays it in the video player; kind 25 (the running list) pauses a running download and starts
 * a paused or failed one again.
 */
public final class DownloadItemCallback {
    public final Fragment fragment;
    public final int kind;
    public final Context context;

    public DownloadItemCallback(Fragment fragment, int kind, Context context) {
        this.fragment = fragment;
        this.kind = kind;
        this.context = context;
    }

    public final void onItemClick(DownloadTask task) {
        if (this.kind == 24) {
            new ClickHandler(1, this.fragment, this.context, task).onClick(this.fragment.requireView());
            return;
        }
        // -2 paused, -1 error, -4 warn (FileDownloadStatus): those start again; any other state
        // is a download still under way, which is paused.
        if (task.statusByte == -2 || task.statusByte == -1 || task.statusByte == -4) {
            UrlUtils.enqueue(new DownloadRequest(task.downloadUrl, 0, task.filename, task.cookie1, task.cookie2, task.userAgent));
        } else {
            FileDownloader.getImpl().pause(task.downloadId);
        }
    }

    /**
     * Plays a completed download's file in the video player; a file no longer there is reported.
     */
    public static void play(Fragment fragment, Context context, DownloadTask task) {
        File file = new File(task.filePath);
        if (!file.exists()) {
            Toast.makeText(context, com.ixvivia.R.string.file_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(VideoStorageUtils.createVideoFileFromPath(file.getPath()));
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("videoList", list);
        fragment.startActivity(intent);
    }
}
