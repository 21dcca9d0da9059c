package com.lornerex.music.ads;

import android.AppOpenAdManager;
import android.GeneratedLifecycleAdapter;
import android.LifecycleCallLogger;
import android.LifecycleEvent;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedLifecycleAdapter {
    public final AppOpenAdManager mReceiver;

    public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager receiver) {
        this.mReceiver = receiver;
    }

    @Override // android.GeneratedLifecycleAdapter
    public final void onStateChanged(LifecycleEvent event, boolean onAny, LifecycleCallLogger logger) {
        boolean hasLogger = logger != null;
        // onAny calls are ignored; only a plain event can reach the receiver.
        if (onAny) {
            return;
        }
        // Only ON_START moves to the foreground. A null logger skips the approval check.
        if (event != LifecycleEvent.ON_START || (hasLogger && !logger.approveCall())) {
        } else {
            this.mReceiver.onMoveToForeground();
        }
    }
}
