/*
 * Base for service components that are initialized exactly once. The constructor counts each
 * creation on the shared service. initialize runs onInitialize, counts it and sets the flag, and
 * checkInitialized throws until then. The flag is set only after onInitialize returns, so a throw
 * there leaves the component uninitialized.
 */
package android;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializableComponent(ServiceHost host) {
        super(host);
        service.createdCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        service.initializedCount++;

        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
