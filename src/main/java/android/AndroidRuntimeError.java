/*
 * Unchecked runtime exception that only passes its message up to AndroidRuntimeException.
 */
package android;

import android.util.AndroidRuntimeException;

public final class AndroidRuntimeError  extends AndroidRuntimeException {
    public AndroidRuntimeError(String string) {
        super(string);
    }
}
