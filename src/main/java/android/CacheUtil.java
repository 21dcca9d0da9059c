package android;

/**
 * Small arithmetic helpers.
 */
public final class CacheUtil {
    private CacheUtil() {
    }

    /**
     * Goes the fraction of the way from start to end and adds the result to base:
     * (end - start) * fraction + base.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
