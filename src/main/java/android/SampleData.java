/*
 * Plain holder for one sample: a time, a float value and a duration.
 */
package android;

public final class SampleData {
    public long time;
    public float value;
    public long duration;
}
