/*
 * Callback that receives one SubtitleResult through onResult.
 */
package android;

public interface SubtitleResultListener {
    void onResult(SubtitleResult subtitleResult);
}
