/*
 * Guarded task that tears down a bound-service connection in one of two ways chosen by kind. Kind
 * 0 runs under the manager's lock and unbinds only when no other call still holds the connection,
 * then calls onUnbound. Any other kind treats target as a BinderDeathHandler, unlinks the
 * manager's death recipient from the service binder, and clears service and bound.
 */
package android;

public final class ServiceUnbinder extends GuardedTask {
    public final int kind;
    public final Object target;

    public ServiceUnbinder(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                Object lock = ((ServiceConnectionManager) this.target).lock;
                synchronized (lock) {
                    // The count is decremented only while positive, so it never drops below zero.
                    // Unbinding goes ahead when the count was already 0 or reaches 0: 2 becomes 1
                    // and leaves the connection open, while 1 becomes 0 and unbinds.
                    if (((ServiceConnectionManager) this.target).pendingCalls.get() <= 0 || ((ServiceConnectionManager) this.target).pendingCalls.decrementAndGet() <= 0) {
                        ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                        if (manager.service != null) {
                            manager.logger.debug("Unbind from service.");
                            ServiceConnectionManager unbinding = (ServiceConnectionManager) this.target;
                            unbinding.context.unbindService(unbinding.connection);
                            ServiceConnectionManager released = (ServiceConnectionManager) this.target;
                            released.bound = false;
                            released.service = null;
                            released.connection = null;
                        }
                        ((ServiceConnectionManager) this.target).onUnbound();
                        return;
                    }
                    ((ServiceConnectionManager) this.target).logger.debug("Leaving the connection open for other ongoing calls.");
                }
                return;
            default:
                BinderDeathHandler handler = (BinderDeathHandler) this.target;
                ServiceConnectionManager deadManager = (ServiceConnectionManager) handler.manager;
                deadManager.logger.debug("unlinkToDeath");
                // Requires service to still be set; if it is null, this line throws
                // NullPointerException.
                deadManager.service.asBinder().unlinkToDeath(deadManager.deathRecipient, 0);
                ServiceConnectionManager clearedManager = (ServiceConnectionManager) handler.manager;
                clearedManager.service = null;
                clearedManager.bound = false;
                return;
        }
    }
}
