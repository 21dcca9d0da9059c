/*
 * Forwards a typeface to a TypefaceTarget unless cancelled is set: a state change delivers the
 * typeface given at construction, while applyTypeface delivers the one passed in.
 */
package android;

import android.graphics.Typeface;

public final class TypefaceCallbackHolder extends CompatHelper {
    public final TypefaceTarget callback;
    public final Typeface typeface;
    /**
     * Once set to true, both methods drop their typeface instead of forwarding it.
     */
    public boolean cancelled;

    public TypefaceCallbackHolder(TypefaceTarget callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(int reason) {
        if (!this.cancelled) {
            this.callback.setTypeface(this.typeface);
        }

    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean fromCache) {
        if (!this.cancelled) {
            this.callback.setTypeface(typeface);
        }

    }
}
