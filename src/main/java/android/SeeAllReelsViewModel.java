/*
 * Reads the category SeeAllReelsActivity was started with and seeds reelsFlow with its reels once,
 * at construction.
 */
package android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * "See all": the category SeeAllReelsActivity was started with ("ReelsCategory") and reelsFlow,
 * its reels.
 */
public final class SeeAllReelsViewModel extends ViewModel {
    public final ReelsCategory category;
    public final MutableStateFlow reelsFlow;

    public SeeAllReelsViewModel(SavedStateHandle handle) {
        this.category = (ReelsCategory) handle.get("ReelsCategory");
        // The handle must hold a category under "ReelsCategory"; without one, category is null and
        // getReels throws.
        this.reelsFlow = StateFlowKt.MutableStateFlow(this.category.getReels());
    }
}
