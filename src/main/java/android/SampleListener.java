package android;

/**
 * Callback contract: onSamples receives a timestamp and a float array, and onFinished takes no
 * data.
 */
public interface SampleListener {
    void onFinished();

    void onSamples(long timestamp, float[] samples);
}
