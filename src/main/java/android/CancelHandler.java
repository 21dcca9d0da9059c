/*
 * Cancellation callback that dispatches on kind. Kind 0 cancels a Future when a non-null cause
 * arrives, kind 1 forwards the cause to a user-supplied Callback4, and any other kind disposes a
 * Cancellable. toString mirrors the same three cases so each handler prints as what it wraps.
 */
package android;

import java.util.concurrent.Future;

public final class CancelHandler implements CancelListener {
    public final int kind;
    public final Object target;

    /**
     * The kind must match the target's type: 0 needs a Future, 1 a Callback4, anything else a
     * Cancellable. Otherwise invoke and toString throw ClassCastException.
     */
    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                if (th != null) {
                    ((Future) this.target).cancel(false);
                    return;
                }
                return;
            case 1:
                ((Callback4) this.target).onCancel(th);
                return;
            default:
                ((Cancellable) this.target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder futureText = new StringBuilder("CancelFutureOnCancel[");
                futureText.append((Future) this.target);
                futureText.append("]");
                return futureText.toString();
            case 1:
                StringBuilder handlerText = new StringBuilder("CancelHandler.UserSupplied[");
                handlerText.append(((Callback4) this.target).getClass().getSimpleName());
                handlerText.append("@");
                // The text ends with the callback's simple class name, an @ and this handler's hex
                // identity, so two handlers wrapping the same callback type can be told apart.
                handlerText.append(ToastUtils.hexAddress(this));
                handlerText.append(']');
                return handlerText.toString();
            default:
                StringBuilder disposeText = new StringBuilder("DisposeOnCancel[");
                disposeText.append((Cancellable) this.target);
                disposeText.append("]");
                return disposeText.toString();
        }
    }
}
