/*
 * Provider that returns the holder's instance as a ConfigHolder after passing it through
 * ProvisionChecks.checkProvided. config() and get() do the same work with different return types.
 */
package android;

public final class ValueHolder4 implements Provider5 {
    public final RecoveryBinding holder;

    public ValueHolder4(RecoveryBinding recoveryBinding) {
        this.holder = recoveryBinding;
    }

    public final ConfigHolder config() {
        ConfigHolder config = (ConfigHolder) this.holder.instance;
        ProvisionChecks.checkProvided(config);
        return config;
    }

    @Override // android.Provider5
    public final Object get() {
        ConfigHolder config = (ConfigHolder) this.holder.instance;
        ProvisionChecks.checkProvided(config);
        return config;
    }
}
