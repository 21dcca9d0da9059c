/*
 * Cancels WorkManager work inside one database transaction and then hands the configuration,
 * database and schedulers to SchedulerDispatcher.schedule. Mode 0, from the UUID constructor,
 * cancels that single work id. Mode 1 looks up ids under the name offline_ping_sender_work and
 * cancels each of them.
 */
package android;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.UUID;

public final class CancelWorkTask extends CancelWorkBase {

    public final int mode;
    public final WorkManagerContext workManager;
    /**
     * The UUID in mode 0, the work name string in mode 1.
     */
    public final Object payload;

    public CancelWorkTask(WorkManagerContext workManager,
                          UUID uuid) {
        this.mode = 0;
        this.workManager = workManager;
        this.payload = uuid;
    }

    public CancelWorkTask(WorkManagerContext workManager) {
        this.mode = 1;
        this.workManager = workManager;
        this.payload = "offline_ping_sender_work";
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                WorkManagerContext manager = this.workManager;
                RoomDatabase database = manager.database;

                // All cancellations commit together. If cancelWork throws,
                // setTransactionSuccessful is skipped and the endTransaction in finally ends the
                // transaction without marking it successful.
                database.beginTransaction();

                try {
                    CancelWorkBase.cancelWork(manager, ((UUID) this.payload).toString());
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // Runs only after the transaction has ended and is not reached if cancelling
                // threw.
                SchedulerDispatcher.schedule(manager.configuration,
                        manager.database,
                        manager.schedulers);

                break;
            }

            default: {
                WorkManagerContext manager = this.workManager;
                WorkDatabase database = manager.database;

                database.beginTransaction();

                try {
                    // Cancel every work item registered under the given name.
                    for (String id : (ArrayList<String>) database.u().k((String) this.payload)) {
                        CancelWorkBase.cancelWork(manager, id);
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                SchedulerDispatcher.schedule(manager.configuration, manager.database, manager.schedulers);
                break;
            }
        }
    }
}
