/*
 * Callback for a fetch: notified when it starts, and with either the result or the exception when
 * it ends.
 */
package android;

public interface DownloadCallback {
    void onFailure(DigestUpdatable digestUpdatable, Exception exc, ResourceFetcher resourceFetcher, int i10);

    void onStart();

    void onSuccess(DigestUpdatable digestUpdatable, Object obj, ResourceFetcher resourceFetcher, int i10, DigestUpdatable digestUpdatable2);
}
