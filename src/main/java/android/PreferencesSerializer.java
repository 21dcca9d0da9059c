/*
 * Subclass of PreferencesBase that only hands its constructor argument to the base.
 */
package android;

public final class PreferencesSerializer extends PreferencesBase {
    public PreferencesSerializer(androidx.datastore.preferences.protobuf.d value) {
        super(value);
    }
}
