package android;

/**
 * Folds the visualizer's sample magnitudes into a fixed number of levels from 0 to 1, one per
 * bar or point of an effect.
 */
public final class SampleBuffer {
    public final float[] levels;

    public SampleBuffer(int size) {
        this.levels = new float[Math.max(size, 1)];
    }

    /** Averages data[0, length) into levels; each level covers an equal run of samples. */
    public float[] fill(byte[] data, int length) {
        int count = levels.length;
        length = Math.min(length, data.length);
        for (int i = 0; i < count; i++) {
            int from = i * length / count;
            int to = Math.max((i + 1) * length / count, from + 1);
            float sum = 0;
            int n = 0;
            for (int j = from; j < to && j < length; j++, n++)
                sum += Math.abs(data[j]);
            levels[i] = n == 0 ? 0 : Math.min(sum / n / 127.0f, 1.0f);
        }
        return levels;
    }

    /** The mean magnitude of data[0, length), from 0 to 1. */
    public static float average(byte[] data, int length) {
        length = Math.min(length, data.length);
        float sum = 0;
        for (int i = 0; i < length; i++)
            sum += Math.abs(data[i]);
        return length == 0 ? 0 : Math.min(sum / length / 127.0f, 1.0f);
    }
}
