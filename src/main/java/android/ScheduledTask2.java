/*
 * Ties a worker taken from a pool to one group of tasks and hands the worker back when done. The
 * constructor takes an idle q00 from pool.c or makes and registers a new one, unless pool.d.c is
 * set, in which case it uses the shared s00.f. b schedules work on that worker under the
 * disposables group. a() disposes the group once and returns the worker, either directly or by
 * scheduling run() on the worker.
 */
package android;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledTask2 extends iD0 implements Runnable {

    public final m00 pool;
    public final Io disposables;
    public final q00 node;
    public final AtomicBoolean started = new AtomicBoolean();

    public ScheduledTask2(m00 pool) {
        this.pool = pool;
        this.disposables = new Io(0);
        q00 poolWorker;
        if (!pool.d.c) {
            // Reuses an idle worker from the pool, or creates a new one
            do {
                // poll can still return null if another thread empties the queue after the isEmpty
                // check, and the loop then tries again.
                if (pool.c.isEmpty()) {
                    poolWorker = new q00(pool.h);
                    pool.d.b(poolWorker);
                    break;
                } else {
                    poolWorker = (q00) pool.c.poll();
                }
            } while (poolWorker == null);
        } else {
            poolWorker = s00.f;
        }
        this.node = poolWorker;
    }

    @Override
    public final void a() {
        // compareAndSet makes a() act only once; later calls do nothing.
        if (this.started.compareAndSet(false, true)) {
            this.disposables.a();
            if (s00.g) {
                this.node.c(this, 0, TimeUnit.NANOSECONDS, null);
            } else {
                m00 pool = this.pool;
                pool.getClass();
                // The worker is stamped with the current time plus pool.b; e.g. a pool.b of 60
                // seconds in nanoseconds gives a time 60 seconds from now.
                long now = System.nanoTime() + pool.b;
                q00 threadPool = this.node;
                threadPool.d = now;
                pool.c.offer(threadPool);
            }
        }
    }

    @Override
    public final OA b(fD0 runnable, long i, TimeUnit timeUnit) {
        // Once the group has been disposed, new work is refused with SE.INSTANCE instead of going
        // to the worker.
        if (this.disposables.c) {
            return SE.INSTANCE;
        }
        return this.node.c(runnable, i, timeUnit, this.disposables);
    }

    @Override
    public final boolean d() {
        // Reports whether a() has already run.
        return this.started.get();
    }

    @Override
    public final void run() {
        // Returns the worker to the pool's idle queue with a new expiry time
        m00 pool = this.pool;
        pool.getClass();
        long now = System.nanoTime() + pool.b;
        q00 threadPool = this.node;
        threadPool.d = now;
        pool.c.offer(threadPool);
    }
}
