/*
 * A process-wide singleton LifecycleBase whose stored id and creation time use the keys paidv2_id
 * and paidv2_creation_time. Creating the instance and clearing the stored id both take the class
 * lock.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public final class PaidV2Lifecycle extends LifecycleBase {
    public static PaidV2Lifecycle instance;

    public PaidV2Lifecycle(Context context, String idKey, String creationTimeKey, String name) {
        super(context, idKey, creationTimeKey, name);
    }

    public static final PaidV2Lifecycle getInstance(Context context) {
        synchronized (PaidV2Lifecycle.class) {
            if (PaidV2Lifecycle.instance == null) {
                // Only the first caller's context is kept; contexts passed in later calls are
                // ignored.
                PaidV2Lifecycle.instance = new PaidV2Lifecycle(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
            }
            return PaidV2Lifecycle.instance;
        }
    }

    public final void clearStoredId() throws IOException {
        synchronized (PaidV2Lifecycle.class) {
            // Removal runs only when the preferences hold the key, so a call with nothing stored
            // does nothing.
            if (((SharedPreferences) this.store.prefs).contains(this.key)) {
                this.removeStored(false);
            }
        }
    }
}
