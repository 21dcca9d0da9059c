/*
 * Computes a length from a ScaleSource: base plus first in mode 0, base plus second in mode 1,
 * base alone otherwise; base 10, second 2, mode 1 gives 12.
 */
package android;

public final class ScaledValueLength extends ValueLength {
    public final int mode;
    public final ScaleSource source;

    public ScaledValueLength(ScaleSourceNode node, int mode) {
        super(node);
        this.mode = mode;
        this.source = node;
    }

    @Override // android.ValueLength
    public final float getValue() {
        ScaleSource scaleSource = this.source;
        switch (this.mode) {
            case 0:
                return scaleSource.base + scaleSource.first;
            case 1:
                return scaleSource.base + scaleSource.second;
            default:
                return scaleSource.base;
        }
    }
}
