package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The pager's reels: videos (flowing through videosFlow), those of the category PagerActivity was
 * started with ("ReelsCategory"); chosenPage, the page of the chosen reel ("ReelsVideo");
 * selectedVideo, the reel on screen, published through payload.
 */
public final class PagerViewModel extends ViewModel {
    public int chosenPage;
    public final MutableStateFlow videosFlow;
    public final List<ReelsVideo> videos;
    public ReelsVideo selectedVideo;
    public final MutableStateFlow<ReelsVideo> payload;

    public PagerViewModel(SavedStateHandle handle) {
        ReelsCategory category = (ReelsCategory) handle.get("ReelsCategory");
        this.videos = category.getReels();
        // A reel that is not in the list opens the first page.
        this.chosenPage = Math.max(this.videos.indexOf(handle.get("ReelsVideo")), 0);
        this.selectedVideo = this.videos.isEmpty() ? null : this.videos.get(this.chosenPage);
        this.payload = StateFlowKt.MutableStateFlow(this.selectedVideo);
        this.videosFlow = StateFlowKt.MutableStateFlow(this.videos);
    }
}
