/*
 * Process-wide singleton holding one ContextHolder built with 3, one BufferPool built with 27 and
 * one Tracker. All three are created eagerly when the class initializes.
 */
package android;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public final BufferPool bufferPool;
    public final Tracker tracker;
    public final ContextHolder primaryMap;

    public SharedState() {
        ContextHolder contextHolder = new ContextHolder(3);
        BufferPool pool = new BufferPool(27);
        Tracker newTracker = new Tracker();
        this.primaryMap = contextHolder;
        this.bufferPool = pool;
        this.tracker = newTracker;
    }
}
