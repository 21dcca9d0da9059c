package android;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends ViewModel {
    /**
     * The initial state has empty text, an empty item list and a false flag.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new MainState("", CollectionsKt.emptyList(), false));
    public final StateFlow uiState = FlowKt.asStateFlow(this.state);

    public StateViewModel() {
        // Loading starts in the constructor, so collection begins as soon as the model exists.
        load();
    }

    @Override
    public final void onCleared() {
    }

    public final void load() {
        // The reels are read and parsed off the main thread; a failure becomes an error state.
        Flow flow = FlowKt.flowOn(new MappedFlow(FlowKt.flow(new TrendingReelsCoroutine()), new FlowTransform()), Dispatchers.getIO());
        StateCollector observer = new StateCollector(this);
        // Collection runs in the view model's scope and feeds StateCollector.
        FlowKt.launchIn(FlowKt.onEach(flow, observer), ViewModelKt.getViewModelScope(this));
    }
}
