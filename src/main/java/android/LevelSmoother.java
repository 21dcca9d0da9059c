package android;

/**
 * Eases an effect's levels from frame to frame: a level jumps up with its sample and falls back
 * slowly, so the shapes do not flicker.
 */
public final class LevelSmoother {
    /** Share of the way a falling level moves toward its target each frame. */
    private static final float FALL = 0.12f;

    public final float[] levels;
    private final SampleBuffer samples;

    public LevelSmoother(int size) {
        this.levels = new float[Math.max(size, 1)];
        this.samples = new SampleBuffer(size);
    }

    public float[] update(float[] target) {
        for (int i = 0; i < levels.length && i < target.length; i++) {
            float value = target[i];
            levels[i] = value > levels[i] ? value : levels[i] + (value - levels[i]) * FALL;
        }
        return levels;
    }

    public float[] update(byte[] data, int length) {
        return update(samples.fill(data, length));
    }
}
