/*
 * Serves as both an Action and a Consumer for an ExportTask, with kind choosing what each callback
 * does. As a Consumer, kind 1 posts LOADING, and any other kind posts CANCELLED or ERROR according
 * to the owner's cancelled flag. As an Action, kind 0 closes the owner's resource, and any other
 * kind posts SUCCESS.
 */
package android;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class TaskCallback implements Action, Consumer {
    public final int kind;
    public final ExportTask owner;

    public TaskCallback(ExportTask mixExportTask, int kind) {
        this.kind = kind;
        this.owner = mixExportTask;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                ExportTask mixExportTask = this.owner;
                mixExportTask.status.postValue(mixExportTask.cancelled ? LoadStatus.CANCELLED : LoadStatus.ERROR);
                return;
            case 1:
                this.owner.status.postValue(LoadStatus.LOADING);
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ExportTask mixExportTask = this.owner;
                VideoStorageUtils.closeQuietly(mixExportTask.resource);
                return;
            default:
                this.owner.status.postValue(LoadStatus.SUCCESS);
                return;
        }
    }
}
