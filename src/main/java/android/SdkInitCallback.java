/*
 * An initialization listener bound to one zone ID of a SdkInitRegistry. When the SDK reports that
 * it is initialized, it sets that zone's state to 2 and notifies each callback queued for the
 * zone.
 */
package android;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final SdkInitRegistry owner;
    public final String zoneId;

    public SdkInitCallback(SdkInitRegistry registry, String str) {
        this.owner = registry;
        this.zoneId = str;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        SdkInitRegistry registry = this.owner;
        HashMap states = registry.states;
        states.put(this.zoneId, 2);
        // With no queued list, only the state changes. Otherwise each callback gets
        // onInitializeSuccess in list order, and then the list is cleared so a later run finds
        // nothing to call.
        ArrayList arrayList = (ArrayList) registry.pendingCallbacks.get(this.zoneId);
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                InitializeCallback initializeCallback = (InitializeCallback) it.next();
                initializeCallback.onInitializeSuccess(this.zoneId);
            }
            arrayList.clear();
        }
    }
}
