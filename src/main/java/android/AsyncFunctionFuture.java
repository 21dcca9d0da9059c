/*
 * Adapts an asynchronous transform into the Callback3 flow. apply casts its input to
 * AsyncTransform and returns the future (Builder2) that the transform produces for the value.
 * setResult passes such a future on to setFuture.
 */
package android;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpw;
import com.google.android.gms.internal.ads.zzchp;
import com.google.android.gms.internal.ads.zzdzd;
import com.google.android.gms.internal.ads.zzfhv;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionFuture extends Callback3 {
    public AsyncFunctionFuture(Builder2 future, Object target) {
        super(future, target);
    }

    @Override // android.Callback3
    public final Object apply(Object input, Object obj) throws RemoteException, zzbpw, zzchp, zzdzd, zzfhv, IOException, JSONException {
        Builder2 apply = ((AsyncTransform) input).apply(obj);
        if (apply != null) {
            return apply;
        }
        // A null future is rejected here with a message naming the transform through the %s slot,
        // so a transform that means "no value" has to return a completed future instead.
        throw new NullPointerException(DbUtil.formatMessage("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", input));
    }

    @Override // android.Callback3
    public final void setResult(Object obj) {
        // The cast matches what apply returns; any object that is not a Builder2 fails here with
        // ClassCastException.
        setFuture((Builder2) obj);
    }
}
