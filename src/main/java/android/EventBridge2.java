/*
 * Operator that subscribes each downstream to its upstream publisher through a BridgeSubscriber
 * that carries an item handler. The error and completion callbacks are fixed to the empty consumer
 * and empty action from CursorUtils, so the caller supplies only the item handler.
 */
package android;

public final class EventBridge2 extends UpstreamOperator {
    public final FailureCallback onError;
    public final CompletionAction onComplete;
    public final ItemHandler onItem;

    public EventBridge2(Publisher2 publisher, ItemHandler itemHandler) {
        super(publisher);
        FailureCallback errorCallback = CursorUtils.emptyConsumer;
        EmptyAction completion = CursorUtils.emptyAction;
        this.onItem = itemHandler;
        this.onError = errorCallback;
        this.onComplete = completion;
    }

    @Override
    public final void dispatch(Downstream downstream) {
        FailureCallback errorCallback = this.onError;
        CompletionAction completion = this.onComplete;
        ItemHandler itemHandler = this.onItem;
        // A new BridgeSubscriber is built on every dispatch, so each downstream gets its own
        // subscriber while the three handlers are shared.
        BridgeSubscriber subscriber = new BridgeSubscriber(downstream, itemHandler, errorCallback, completion);
        this.source.subscribe(subscriber);
    }
}
