/*
 * Shared static AtomicLong, starting at zero, usable as a thread-safe counter.
 */
package android;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter
{
    public static final AtomicLong counter;
    
    static {
        counter = new AtomicLong();
    }
}
