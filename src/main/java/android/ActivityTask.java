package android;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

/**
 * The player's deferred actions. 0 pauses playback (the first pause, delayed), 1 forgets the
 * resume position of a video that played to its end, 2 and 3 tell that cutting a video was
 * cancelled or failed.
 */
public final class ActivityTask implements Runnable {
    public final VideoPlayerActivity activity;
    public final int type;

    public ActivityTask(VideoPlayerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        VideoPlayerActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.playbackController.pausePlayback();
                return;
            case 1:
                VideoDatabase.getVideoDao().deleteByPath(activity.currentVideo.path);
                return;
            case 2:
                VideoStorageUtils.showToast(com.ixvivia.R.string.cancelled, activity);
                return;
            default:
                VideoStorageUtils.showToast(com.ixvivia.R.string.please_try_again, activity);
        }
    }
}
