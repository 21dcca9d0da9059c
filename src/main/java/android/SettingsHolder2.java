/*
 * ViewModel that keeps one mutable settings item across configuration changes.
 */
package android;

public final class SettingsHolder2 extends androidx.lifecycle.ViewModel {
    public ItemInfo settings;
}
