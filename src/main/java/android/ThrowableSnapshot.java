/*
 * Copies a throwable into plain fields: message, class name, stack frames, cause and suppressed
 * throwables, the last two captured recursively as further snapshots.
 */
package android;

import java.util.LinkedList;
import java.util.Set;

public final class ThrowableSnapshot {
    public final ThrowableSnapshot[] suppressed;
    public final ThrowableSnapshot cause;
    public final String message;
    public final String className;
    public final Wrapper[] stackFrames;

    /**
     * The set records every throwable visited and must be mutable. A cause or suppressed entry
     * already in it is skipped, so cycles end; e.g. A caused by B caused by A gives A then B, with
     * B's cause null.
     */
    public ThrowableSnapshot(Throwable th, Set set) {
        set.add(th);
        this.message = th.getMessage();
        if (th.getCause() == null || set.contains(th.getCause())) {
            this.cause = null;
        } else {
            this.cause = new ThrowableSnapshot(th.getCause(), set);
        }
        this.className = th.getClass().getName();
        Throwable[] suppressed = th.getSuppressed();
        LinkedList linkedList = new LinkedList();
        for (Throwable th2 : suppressed) {
            if (!set.contains(th2)) {
                linkedList.add(new ThrowableSnapshot(th2, set));
            }
        }
        this.suppressed = (ThrowableSnapshot[]) linkedList.toArray(new ThrowableSnapshot[0]);
        StackTraceElement[] stackTrace = th.getStackTrace();
        this.stackFrames = new Wrapper[stackTrace.length];
        for (int i = 0; i < stackTrace.length; i++) {
            this.stackFrames[i] = new Wrapper(stackTrace[i], 4);
        }
    }
}
