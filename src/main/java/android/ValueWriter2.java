/*
 * Callback that forwards its stored int to a Listener5. Mode 0 calls onChanged, and any other mode
 * calls onStateChanged along with the owner's active value.
 */
package android;

public final class ValueWriter2 implements ResultCallback8 {
    public final int mode;
    public final Owner owner;
    public final int value;

    public ValueWriter2(Owner owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onResult(Object listener) {
        // The listener argument must be a Listener5, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0 -> {
                Timeline timeline = this.owner.timeline;
                ((Listener5) listener).onChanged(this.value);
            }
            default -> ((Listener5) listener).onStateChanged(this.value, this.owner.active);
        }
    }
}
