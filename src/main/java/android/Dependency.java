/*
 * Value object that pairs a mutex with an optional subscriber. Equality, hashing and the text form
 * all use both fields, so two instances with the same mutex and subscriber act as the same key.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final MutexLock mutex;
    public Subscriber subscriber;

    /**
     * The dispatcher is stored as the mutex, so a Dispatcher must be usable as a MutexLock; the
     * subscriber stays null until a caller assigns it.
     */
    public Dependency(Dispatcher dispatcher) {
        this.mutex = dispatcher;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The mutex must be non-null here. A null subscriber adds 0, so the hash is then just the
        // mutex hash times 31.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
