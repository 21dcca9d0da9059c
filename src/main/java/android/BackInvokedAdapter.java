/*
 * Adapts one back-invoked callback to four kinds of target, with kind chosen when the adapter is
 * built. onBackInvoked casts target to the type that kind expects and calls it, so a mismatched
 * pair throws ClassCastException on the first back press.
 */
package android;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackHandlingDelegate) this.target).handleBack();
                return;
            case 1:
                ((UpdateListenerHub) this.target).pauseListening();
                return;
            case 2:
                // Kind 2 calls getValue only for its effect and drops the returned value.
                ValueProvider onBackInvoked = (ValueProvider) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.getValue();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
