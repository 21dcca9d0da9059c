/*
 * Adapts a Function1 to OnSuccessListener by passing the success result straight to the function.
 */
package android;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {

    /**
     * Stored, but both switch branches make the identical call, so no value of kind changes the
     * behaviour.
     */
    public final int kind;
    public final Function1 function;

    public SuccessCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object p0) {
        Function1 function = this.function;
        switch (kind) {
            case 0:
                function.invoke(p0);
                return;
            default:
                function.invoke(p0);
                return;
        }
    }
}
