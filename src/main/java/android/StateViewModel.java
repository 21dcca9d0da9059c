package android;

public final class StateViewModel extends CloseableHolder {
    public final SubtitleSearchHelper helper = new SubtitleSearchHelper(7);
    /**
     * The initial state has empty text, an empty item list and a false flag.
     */
    public final Payload state = ColumnIndexes.of(new MainState("", EmptyItemList.INSTANCE, false));
    public final StateHolder uiState = new StateHolder(this.state);

    public StateViewModel() {
        // Loading starts in the constructor, so collection begins as soon as the model exists.
        load();
    }

    @Override
    public final void onCleared() {
    }

    public final void load() {
        TrendingReelsCoroutine coroutineScope = new TrendingReelsCoroutine(2, null);
        Channel0 channel0 = new Channel0(coroutineScope, 2);
        FlowTransform transform = new FlowTransform(3, null, 0);
        Flow2 flow = new MappedFlow(channel0, 12, transform);
        DispatcherBase dispatcher = DispatcherProvider.IO;
        ExecutionContext context = dispatcher;
        // A flow context may not carry a Job, so such a dispatcher is rejected before the chain is
        // built.
        if (dispatcher.get(JobKey.KEY) != null) {
            throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + context);
        }
        // Move the upstream flow onto the dispatcher
        if (!context.equals(EmptyContext.INSTANCE)) {
            // Fusable flows take the context directly instead of being wrapped in another
            // ContextFlow stage.
            if (flow instanceof MergeableFlow) {
                flow = NodeChainTracer.fuse((MergeableFlow) flow, context, 0, null, 6);
            } else {
                flow = new ContextFlow(flow, context, -3, OverflowPolicy.SUSPEND);
            }
        }
        StateCollector observer = new StateCollector(this, null);
        // Collection runs in the scope from ResultUtils.viewModelScope(this) and feeds
        // StateCollector.
        DbUtil.launch(new HttpCallHolder(flow, 13, observer), ResultUtils.viewModelScope(this));
    }
}
