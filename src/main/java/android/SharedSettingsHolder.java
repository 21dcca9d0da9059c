/*
 * Holds one SettingsStore, created along with each holder.
 */
package android;

public final class SharedSettingsHolder {
  public final SettingsStore settings =
      new SettingsStore();
}
