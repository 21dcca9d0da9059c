/*
 * Wraps another ValueProvider and returns its value, asking the source again on every getValue
 * call with no caching. Every type code except 7 casts the value to ViewModelStoreOwner, so a
 * source yielding anything else throws ClassCastException. Code 7 instead expects a File and
 * passes it on only if its extension is preferences_pb.
 */
package android;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class PreferencesFileSupplier extends Lambda<Object> implements ValueProvider {
    public final int type;
    public final ValueProvider source;

    @Override
    public final Object getValue() {
        switch (type) {
            case 0:
                return (ViewModelStoreOwner) source.getValue();
            case 1:
                return (ViewModelStoreOwner) source.getValue();
            case 2:
                return (ViewModelStoreOwner) source.getValue();
            case 3:
                return (ViewModelStoreOwner) source.getValue();
            case 4:
                return (ViewModelStoreOwner) source.getValue();
            case 5:
                return (ViewModelStoreOwner) source.getValue();
            case 6:
                return (ViewModelStoreOwner) source.getValue();
            case 7: {
                File file = (File) source.getValue();
                // For example, a file whose extension comes back as "pb" throws
                // IllegalStateException with the file in the message; a matching file is returned
                // unchanged.
                if (!FileUtils.getExtension(file).equals("preferences_pb")) {
                    String message = "File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message.toString());
                }
                return file;
            }
            case 8:
                return (ViewModelStoreOwner) source.getValue();
            case 9:
                return (ViewModelStoreOwner) source.getValue();
            case 10:
                return (ViewModelStoreOwner) source.getValue();
            case 11:
                return (ViewModelStoreOwner) source.getValue();
            case 12:
                return (ViewModelStoreOwner) source.getValue();
            default:
                return (ViewModelStoreOwner) source.getValue();
        }
    }

    public PreferencesFileSupplier(Lambda provider, int type) {
        // Arity 0 on the Kotlin Lambda matches getValue taking no arguments.
        super(0);
        this.type = type;
        // The lambda must also implement ValueProvider, or this cast throws ClassCastException at
        // construction.
        this.source = (ValueProvider) provider;
    }
}
