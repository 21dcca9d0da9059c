/*
 * Creates plain threads named by a prefix chosen by factoryType plus a per-factory counter. The
 * constructor starts the counter at 1 for types 1 to 4 and at 0 for any other type. newThread
 * takes and increments the counter atomically, so threads from one factory get distinct numbers
 * even when made concurrently.
 */
package android;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int factoryType;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(int i) {
        this.factoryType = i;
        switch (i) {
            case 1:
                this.threadCounter = new AtomicInteger(1);
                break;
            case 2:
                this.threadCounter = new AtomicInteger(1);
                break;
            case 3:
                this.threadCounter = new AtomicInteger(1);
                break;
            case 4:
                this.threadCounter = new AtomicInteger(1);
                break;
            default:
                this.threadCounter = new AtomicInteger(0);
                break;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Type 0 starts at 0, naming arch_disk_io_0 and then arch_disk_io_1. Type 4 and every
        // unlisted type share the AdWorker(NG) prefix. Only type 4 starts that prefix at #1; the
        // others start at #0.
        switch (this.factoryType) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + this.threadCounter.getAndIncrement());
                return thread;
            case 1:
                return new Thread(runnable, "ModernAsyncTask #" + this.threadCounter.getAndIncrement());
            case 2:
                return new Thread(runnable, "SmartSwipe #" + this.threadCounter.getAndIncrement());
            case 3:
                return new Thread(runnable, "AdWorker(SCION_TASK_EXECUTOR) #" + this.threadCounter.getAndIncrement());
            default:
                return new Thread(runnable, "AdWorker(NG) #" + this.threadCounter.getAndIncrement());
        }
    }
}
