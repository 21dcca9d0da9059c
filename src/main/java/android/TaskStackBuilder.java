/*
 * Collects intents for a back stack and launches them as one task: addParentIntents walks
 * parent-activity metadata upward, and startActivities starts the whole list, the first intent
 * with extra flags.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Parents are inserted at the size the list had on entry, so each older ancestor lands before
     * the one found before it; e.g. component C with parent B and grandparent A, added to [X],
     * gives [X, A, B]. C itself is not added.
     */
    public final void addParentIntents(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        int size = arrayList.size();
        try {
            Intent intent = AtomicHelperBase.getParentActivityIntent(context, componentName);
            while (intent != null) {
                arrayList.add(size, intent);
                intent = AtomicHelperBase.getParentActivityIntent(context, intent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        // Starting with no intents is a caller error and throws IllegalStateException.
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // Only the first entry is copied before the flags are added, so the Intent stored in the
        // list is not modified.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        this.context.startActivities(intentArr, null);
    }

    @Override
    public final Iterator iterator() {
        // Returns the live list iterator, so remove through it changes the builder's intents.
        return this.intents.iterator();
    }
}
