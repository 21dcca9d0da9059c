/*
 * Abstract Scheduler subclass adding only DEFAULT_MODE, a constant set to 0.
 */
package android;

public abstract class SchedulerBase extends Scheduler {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

}
