/*
 * Answers binder transactions for a name passed to the superclass. Code 1 reports a
 * flags-accessed-before-initialized error through the app's exception reporter and writes a
 * no-exception reply.
 */
package android;

import android.os.Parcel;

public final class FlagsBinderStub extends AbstractStub {

    public FlagsBinderStub(String str) {
        super(str);
    }

    @Override // AbstractStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            AppComponents.INSTANCE.exceptionReporter.report("FlagsAccessedBeforeInitialized", new BridgeException("Flags were accessed before initialized."));
            reply.writeNoException();
            return true;
        }
        // Returning false leaves every other transaction code unhandled.
        return false;
    }
}
