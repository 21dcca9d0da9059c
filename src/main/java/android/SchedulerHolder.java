/*
 * Builds four lazy scheduler values with ErrorHandler.create when the class loads; only the
 * results for modes 0 and 1 are kept in fields.
 */
package android;

public abstract class SchedulerHolder {
    public static final LazyValue firstFactory;
    public static final LazyValue secondFactory;

    static {
        ErrorHandler.create(new SchedulerSupplier(3));
        firstFactory = ErrorHandler.create(new SchedulerSupplier(0));
        secondFactory = ErrorHandler.create(new SchedulerSupplier(1));
        int mode = SchedulerBase.DEFAULT_MODE;
        ErrorHandler.create(new SchedulerSupplier(2));
    }
}
