/*
 * Maps the fraction through MathUtils.lerp onto the range 0.4 to 1.0, ignoring the value argument.
 */
package android;

public final class AlphaRangeInterpolator extends Factory2 {
    public AlphaRangeInterpolator(int i) {
        super(i);
    }

    @Override
    public final float transform(float fraction, float value) {
        return MathUtils.lerp(0.4f, 1.0f, fraction);
    }
}
