package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The pager's reels: videos (flowing through g), those of the category PagerActivity was started
 * with ("ReelsCategory"); d, the page of the chosen reel ("ReelsVideo"); selectedVideo, the reel on
 * screen, published through payload.
 */
public final class Sm0 extends ViewModel {
    public int d;
    public final MutableStateFlow g;
    public final List<ReelsVideo> videos;
    public ReelsVideo selectedVideo;
    public final MutableStateFlow<ReelsVideo> payload;

    public Sm0(SavedStateHandle handle) {
        ReelsCategory category = (ReelsCategory) handle.get("ReelsCategory");
        this.videos = category.getReels();
        // A reel that is not in the list opens the first page.
        this.d = Math.max(this.videos.indexOf(handle.get("ReelsVideo")), 0);
        this.selectedVideo = this.videos.isEmpty() ? null : this.videos.get(this.d);
        this.payload = StateFlowKt.MutableStateFlow(this.selectedVideo);
        this.g = StateFlowKt.MutableStateFlow(this.videos);
    }
}
