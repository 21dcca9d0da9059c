/*
 * Callback for byte progress, and for failures that come with an error text and a total byte
 * count.
 */
package android;

public interface ProgressListener2 {
    void onBytes(int progress, long total);
    void onFailure(int progress, String errorText, long totalBytes);
}
