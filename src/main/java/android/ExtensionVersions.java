/*
 * Shared instance that returns the platform's SDK extension version for a given extension number.
 */
package android;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions instance = new ExtensionVersions();

    public final int extensionVersion(int i) {
        return SdkExtensions.getExtensionVersion(i);
    }
}
