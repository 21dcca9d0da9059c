package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The pager's reels: the category PagerActivity was started with ("ReelsCategory"), and d, the
 * page of the chosen reel ("ReelsVideo"), then of the page shown.
 */
public final class Sm0 extends ViewModel {
    public int d;
    public final MutableStateFlow g;

    public Sm0(SavedStateHandle handle) {
        ReelsCategory category = (ReelsCategory) handle.get("ReelsCategory");
        ReelsVideo video = (ReelsVideo) handle.get("ReelsVideo");
        List reels = category.getReels();
        // A reel that is not in the list opens the first page.
        this.d = Math.max(reels.indexOf(video), 0);
        this.g = StateFlowKt.MutableStateFlow(reels);
    }
}
