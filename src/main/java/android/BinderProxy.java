/*
 * An IInterface whose only constructor passes its binder, string and code unchanged to BinderBase.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends BinderBase implements IInterface {
	public BinderProxy(IBinder iBinder, String str, int code) {
		super(iBinder, str, code);
	}
}
