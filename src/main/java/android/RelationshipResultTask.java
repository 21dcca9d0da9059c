/*
 * Carries one relationship-validation result and, when run, passes the relation, origin, result
 * flag and extras to the owning TabsSession's callback. The callback is read at run time, not when
 * the task is built, so it must be set by then.
 */
package android;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipResultTask implements Runnable {

    public final TabsSession owner;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public RelationshipResultTask(TabsSession owner, int relation, Uri origin, boolean result, Bundle extras) {
        this.owner = owner;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        TabsCallback callback = this.owner.callback;
        int relation = this.relation;
        callback.onRelationshipValidationResult(relation, this.origin, this.result, this.extras);
    }
}
