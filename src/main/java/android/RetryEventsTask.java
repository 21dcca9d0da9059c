/*
 * Carries one of two jobs, chosen by kind. schedule wraps the payload as a Runnable for kind 0 and
 * as a Callable otherwise, and places it on the delegate's scheduler after the stored delay.
 * retryFailedEvents, set up by the kind 2 constructor, raises the attempt count of the given event
 * ids, reports and deletes events past the retry limit in the same transaction, then stores a next
 * call time of clock time plus delay for the query.
 */
package android;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryEventsTask implements FutureFactory, GuardedWork {
    // 0 schedules a Runnable, 1 a Callable, 2 retries stored events
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final long delay;
    public final Object extra;

    /**
     * Schedule form: owner is the delegating scheduler and extra holds the TimeUnit applied to
     * delay.
     */
    public RetryEventsTask(DelegatingScheduler delegate, Object payload, long j, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.owner = delegate;
        this.payload = payload;
        this.delay = j;
        this.extra = timeUnit;
    }

    @Override
    public ScheduledFuture schedule(ProfileInstallerHolder profileInstallerHolder) {
        switch (this.kind) {
            case 0:
                DelegatingScheduler delegate = (DelegatingScheduler) this.owner;
                delegate.getClass();
                return delegate.scheduler.schedule(new ScheduledRunnable(delegate, (Runnable) this.payload, profileInstallerHolder, 1), this.delay, (TimeUnit) this.extra);
            default:
                DelegatingScheduler delegate2 = (DelegatingScheduler) this.owner;
                delegate2.getClass();
                return delegate2.scheduler.schedule(new ScheduledCall(2, delegate2, (Callable) this.payload, profileInstallerHolder), this.delay, (TimeUnit) this.extra);
        }
    }

    /**
     * Retry form, always kind 2: extra holds the EventQuery whose next call time is stored
     * afterwards, and delay is the gap added to the clock.
     */
    public RetryEventsTask(EventHolder eventHolder, Iterable iterable, EventQuery eventQuery, long j) {
        this.kind = 2;
        this.owner = eventHolder;
        this.payload = iterable;
        this.extra = eventQuery;
        this.delay = j;
    }

    @Override
    public Object retryFailedEvents() {
        EventHolder eventHolder = (EventHolder) this.owner;
        EventStore eventStore = (EventStore) eventHolder.store;
        eventStore.getClass();
        Object obj = this.payload;
        // An empty id list skips the database entirely, but the next call time is still stored
        // below.
        if (((Iterable) obj).iterator().hasNext()) {
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();
            try {
                // toIdList builds the IN list from the ids; the update, count and delete share one
                // transaction, so a failure in any of them rolls all back.
                database.compileStatement("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList((Iterable) obj)).execute();
                // events that reached 16 attempts are reported as dropped, then deleted
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        // Each row is one transport with its count; for example, three events of
                        // one transport at the limit give recordDropped(3, MAX_RETRIES_REACHED,
                        // that transport).
                        eventStore.recordDropped(rawQuery.getInt(0), PayloadStatus.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this mark, endTransaction in the finally block rolls the changes back,
                // as happens when an exception escapes.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // For example, clock time 1000 and delay 500 store 1500; this write runs after the
        // transaction has ended.
        long nextTime = eventHolder.clock.getTime() + this.delay;
        eventStore.apply(new CallTimeRecord(nextTime, (EventQuery) this.extra));
        return null;
    }
}
