/*
 * Event that delivers a width/height pair as onSizeChanged to its target.
 */
package android;

public final class IntArgConsumer implements Listener2, ListenerEvent {
    public final int variant;
    public final int x;
    public final int y;

    /**
     * Arguments come in the order x, y, variant, unlike the field order.
     */
    public IntArgConsumer(int i, int i2, int i3) {
        this.variant = i3;
        this.x = i;
        this.y = i2;
    }

    @Override
    public final void onResult(Object obj) {
        // Variant 0 treats the target as a Media3Player; any other value treats it as a Listener5.
        switch (this.variant) {
            case 0:
                ((Media3Player) obj).onSizeChanged(this.x, this.y);
                return;
            default:
                ((Listener5) obj).onSizeChanged(this.x, this.y);
                return;
        }
    }
}
