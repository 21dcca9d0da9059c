package android;

/**
 * Told once AdPreloader's full-screen ad is over, or at once when none was shown.
 */
public interface AdShowListener {
    void onFinished(boolean shown);
}
