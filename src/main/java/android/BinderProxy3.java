/*
 * Subclass that passes its IBinder, string and int straight to the BinderBase constructor.
 */
package android;

import android.os.IBinder;

public final class BinderProxy3 extends BinderBase {
    public BinderProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
