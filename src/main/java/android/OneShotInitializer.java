/*
 * A component base that counts itself on its ServiceHost when constructed and allows one
 * successful initialization. initialize throws if the component is already initialized. When
 * tryInitialize returns false, initialize increments the host's initializedCount and sets
 * initialized, which checkInitialized requires. A true result leaves the component uninitialized,
 * so initialize may run again.
 */
package android;

public abstract class OneShotInitializer extends BaseScheduler {
    public boolean initialized;

    public OneShotInitializer(ServiceHost host) {
        super(host);
        ((ServiceHost) this.target).createdCount++;
    }

    // Returning false marks this component initialized and counts it on the host.
    public abstract boolean tryInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.tryInitialize()) {
            ((ServiceHost) this.target).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
