/*
 * Converts a rollouts state into stored assignment records and hands the list to the rollouts
 * store. The store's current assignments are then submitted to the disk-write worker only when the
 * store reports a change. Both steps happen under the store's lock. A debug log line follows when
 * the FirebaseCrashlytics tag is loggable.
 */
package android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RolloutsStateUpdater {
    public final AppFiles handler;

    public RolloutsStateUpdater(AppFiles appFiles) {
        this.handler = appFiles;
    }

    public final void updateRolloutState(RolloutsState rolloutsState) {
        AppFiles appFiles = this.handler;
        Set<RolloutAssignmentData> set = rolloutsState.rolloutAssignments;
        Intrinsics.checkNotNullExpressionValue(set, "rolloutsState.rolloutAssignments");
        // Pre-sizes the list from the set's size.
        ArrayList arrayList = new ArrayList(ListUtil.collectionSizeOrDefault(set));
        for (RolloutAssignmentData assignment : set) {
            String rolloutId = assignment.rolloutId;
            String parameterKey = assignment.parameterKey;
            String parameterValue = assignment.parameterValue;
            String variantId = assignment.variantId;
            long templateVersion = assignment.templateVersion;
            DataEncoder encoder = RolloutAssignmentEncoding.encoder;
            // Parameter values are capped at 256 characters.
            String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
            // Example: a 300-character parameter value is stored as its first 256 characters,
            // while shorter values are kept whole. Other fields are copied unchanged.
            arrayList.add(new StoredRolloutAssignment(rolloutId, parameterKey, value, variantId, templateVersion));
        }
        // Holding the store's lock makes the update and the read of its assignments one step, so
        // the list submitted for writing matches the update that changed it.
        synchronized (((Holder6) appFiles.rolloutsStore)) {
            // When updateAssignments returns false, nothing is queued for disk.
            if (((Holder6) appFiles.rolloutsStore).updateAssignments(arrayList)) {
                List list = ((Holder6) appFiles.rolloutsStore).getAssignments();
                ((ItemFolderGridBinding) appFiles.diskWriteWorker).submit(new TaskRunnable(appFiles, 5, list));
            }
        }
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
