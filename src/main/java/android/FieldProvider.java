/*
 * Provider whose j() reads the holder's value at call time, so later changes show.
 */
package android;

public final class FieldProvider implements cY1 {
    public final Holder6 source;

    public FieldProvider(Holder6 holder6) {
        this.source = holder6;
    }

    @Override
    public final Object j() {
        return this.source.value;
    }
}
