/*
 * Applies a Transformer2 to an input and stores the completed result through setValue.
 */
package android;

public final class TransformCallback extends Callback3 {
    public TransformCallback(Builder2 builder2, Object obj) {
        super(builder2, obj);
    }

    @Override // android.Callback3
    public final Object transform(Object obj, Object obj2) {
        // A first argument that is not a Transformer2 throws ClassCastException.
        return ((Transformer2) obj).apply(obj2);
    }

    @Override // android.Callback3
    public final void onComplete(Object obj) {
        setValue(obj);
    }
}
