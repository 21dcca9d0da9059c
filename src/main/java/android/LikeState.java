package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsVideo;

import kotlinx.coroutines.Job;

/**
 * One reel's page: the reel from the fragment's argument "ReelsVideo", the like count on screen
 * and the favourite sync running for it.
 */
public final class LikeState extends ViewModel {
    public final ReelsVideo info;
    public int likeCount;
    public Job syncJob;

    public LikeState(SavedStateHandle handle) {
        this.info = (ReelsVideo) handle.get("ReelsVideo");
    }
}
