/*
 * Resolves the protobuf ExtensionRegistry class by name once, during static initialisation, and
 * publishes the outcome in a final static field.
 */
package android;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;

    static {
        Class cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // Class not available; the holder stays null.
        }
        extensionRegistryClass = cls;
    }
}
