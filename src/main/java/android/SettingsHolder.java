/*
 * Builds one SemanticsConfiguration in the constructor and returns that same instance from every
 * getSettings call.
 */
package android;

/**
 * Holds a semantics configuration filled in by the given callback.
 */
public final class SettingsHolder extends NodeChainLink
        implements NodeProvider {
  public final SemanticsConfiguration settings;

  public SettingsHolder(Callback4 properties) {
    final SemanticsConfiguration configuration = new SemanticsConfiguration();
    configuration.mergingEnabled = false;
    configuration.clearingEnabled = false;
    // Both flags are set false before the callback runs, so the callback's own settings win.
    properties.invoke(configuration);
    settings = configuration;
  }

  @Override
  public SemanticsConfiguration getSettings() {
    return this.settings;
  }
}
