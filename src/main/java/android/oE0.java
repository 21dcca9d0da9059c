package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * "See all": the category SeeAllReelsActivity was started with ("ReelsCategory") and b, its reels.
 */
public final class oE0 extends ViewModel {
    public final ReelsCategory category;
    public final MutableStateFlow b;

    public oE0(SavedStateHandle handle) {
        this.category = (ReelsCategory) handle.get("ReelsCategory");
        this.b = StateFlowKt.MutableStateFlow(this.category.getReels());
    }
}
