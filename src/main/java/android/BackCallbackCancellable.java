/*
 * Detaches one back-press callback from its dispatcher when cancelled, undoing the registration
 * this handle stands for.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackCancellable implements Cancellable2 {
    public final BackDispatcher dispatcher;
    public final Task4 callback;

    public BackCallbackCancellable(BackDispatcher backDispatcher, Task4 task4) {
        Intrinsics.checkNotNullParameter(task4, "onBackPressedCallback");
        this.dispatcher = backDispatcher;
        this.callback = task4;
    }

    /**
     * Clears the dispatcher's in-progress slot only after onBackCancelled runs, so a callback
     * cancelled mid-gesture is told first. It then unlinks this handle from the callback and fires
     * and drops its enabled-change hook.
     */
    @Override
    public final void cancel() {
        BackDispatcher backDispatcher = this.dispatcher;
        OnBackCallbackStack onBackCallbackStack = backDispatcher.callbacks;
        Task4 task4 = this.callback;
        onBackCallbackStack.remove(task4);
        if (Intrinsics.areEqual(backDispatcher.inProgressCallback, task4)) {
            task4.onBackCancelled();
            backDispatcher.inProgressCallback = null;
        }
        task4.cancellables.remove(this);
        ValueProvider enabledChangedCallback = task4.enabledChangedCallback;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.getValue();
        }
        task4.enabledChangedCallback = null;
    }
}
