/*
 * Performs atomic field updates on FutureState and WaiterNode with sun.misc.Unsafe, using field
 * offsets resolved once when the class loads. The exchange methods swap a tombstone into a list
 * head with compare-and-swap retries. The cas methods delegate to UnsafeOps with the stored
 * offsets, and the lazySet methods are plain stores.
 */
package android;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends ToastUtils {
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long resultOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot class path,
            // so the privileged action is the fallback. If that also fails, class initialisation
            // fails with the cause wrapped in RuntimeException.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // A lookup that fails throws NoSuchFieldException, which is wrapped so the class
            // cannot initialise; UNSAFE is assigned only after all five offsets resolve.
            waitersOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            listenersOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            resultOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final ListenerNode exchangeListeners(FutureState future) {
        ListenerNode current;
        ListenerNode tombstone;
        // Retries until the head is swapped for TOMBSTONE, or stops if it already is. The previous
        // head is returned, so after the first successful swap any later call gets TOMBSTONE
        // itself rather than the old list.
        do {
            current = future.listeners;
            tombstone = ListenerNode.TOMBSTONE;
            if (tombstone == current) {
                break;
            }
        } while (!casListeners(future, current, tombstone));
        return current;
    }

    @Override
    public final WaiterNode exchangeWaiters(FutureState future) {
        WaiterNode current;
        WaiterNode tombstone;
        do {
            current = future.waiters;
            tombstone = WaiterNode.TOMBSTONE;
            if (tombstone == current) {
                break;
            }
        } while (!casWaiters(future, current, tombstone));
        return current;
    }

    @Override
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        // putObject is a plain write with no memory barrier, so other threads are not guaranteed
        // to see it until some later ordered write or CAS.
        UNSAFE.putObject(waiter, nextOffset, next);
    }

    @Override
    public final void lazySetThread(WaiterNode waiter, Thread thread) {
        UNSAFE.putObject(waiter, threadOffset, thread);
    }

    @Override
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        return UnsafeOps.compareAndSwapObject(UNSAFE, future, listenersOffset, expect, update);
    }

    @Override
    public final boolean casResult(FutureState future, Object expect, Object update) {
        return UnsafeOps.compareAndSwapObject(UNSAFE, future, resultOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        return UnsafeOps.compareAndSwapObject(UNSAFE, future, waitersOffset, expect, update);
    }
}
