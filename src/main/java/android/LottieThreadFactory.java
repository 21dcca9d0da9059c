/*
 * A thread factory that names threads "lottie-<pool>-thread-<n>". Each factory takes the next pool
 * number from a shared static counter and numbers its own threads from 1, so the second factory's
 * third thread is lottie-2-thread-3.
 */
package android;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        int incrementAndGet = POOL_NUMBER.getAndIncrement();
        this.namePrefix = "lottie-" + incrementAndGet + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 keeps the platform default. Threads are non-daemon, run at maximum
        // priority and join the security manager's group when a security manager is installed.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
