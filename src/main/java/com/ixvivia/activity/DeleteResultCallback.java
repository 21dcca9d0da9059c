/*
 * Handles the result of a delete that VideoListActivity starts with this object. On success it
 * passes the activity, the video list and an f7 wrapper to kn0.a. On failure it shows the error
 * text through the activity's fileManager.
 */
package com.ixvivia.activity;

import android.f7;
import android.kn0;
import android.oo0;

import com.ixvivia.R;
import com.ixvivia.itemClass.VideoFile;

import java.util.List;

public class DeleteResultCallback
        extends oo0 {
    public final VideoListActivity activity;

    public DeleteResultCallback(VideoListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void c(Object v) {
        final List<VideoFile> movedVideos = (List<VideoFile>) v;
        kn0.a(activity, movedVideos,
                new f7(this, movedVideos));
    }

    @Override
    public void b(Object v, String error) {
        // Nothing is shown when error is null; otherwise the error appears under the delete_fail
        // string.
        List<VideoFile> movedVideos = (List<VideoFile>) v;
        if (error != null) {
            activity.fileManager.c(activity.getString(R.string.delete_fail), error);
        }
    }
}
