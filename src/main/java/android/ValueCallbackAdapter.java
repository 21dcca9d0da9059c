/*
 * Casts the received WebView value to Boolean, so any other type throws ClassCastException, then
 * calls LoggerHolder.log.
 */
package android;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Object[] objArr = {(Boolean) obj};
        LoggerHolder.log();
    }
}
