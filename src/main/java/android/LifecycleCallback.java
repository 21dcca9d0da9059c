/*
 * A single observer class with three roles chosen by kind; only onDestroy is overridden. Kind 0
 * destroys an ItemInfoImpl's delegate. Kind 1 unregisters itself and then calls onReady on a
 * ReadyListener. Any other kind destroys a view handle held in a NativeAdFragment's binding. A
 * RemoteException from either destroy call is logged rather than rethrown.
 */
package android;

import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallback implements DefaultLifecycleObserver {
    public final Object target;
    public final int kind;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                ItemInfoImpl itemRemover = (ItemInfoImpl) this.target;
                try {
                    itemRemover.delegate.destroy();
                } catch (RemoteException e) {
                    Logger3.error("", e);
                }
                return;
            case 1:
                // Unregistering before onReady keeps this observer from staying attached to the
                // owner's lifecycle.
                owner.getLifecycle().removeObserver(this);
                ((ReadyListener) this.target).onReady();
                return;
            default:
                NativeAdFragment nativeAdFragment = (NativeAdFragment) this.target;
                NativeAdFullBinding binding = nativeAdFragment.binding;
                // The binding must still be set at destroy time; checkNotNull throws if it has
                // already been cleared.
                Intrinsics.checkNotNull(binding);
                ViewHandle viewHandle = binding.rootView.c;
                // A missing view handle is simply skipped.
                if (viewHandle != null) {
                    try {
                        viewHandle.destroy();
                    } catch (RemoteException e) {
                        Logger3.error("Unable to destroy native ad view", e);
                    }
                }
                return;
        }
    }
}
