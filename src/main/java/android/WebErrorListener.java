/*
 * Web view error callback that settles a ResultSink, where kind chooses between a strict and a
 * lenient reaction.
 */
package android;

import com.google.android.gms.internal.ads.zzelj;

public final class WebErrorListener implements WebViewListener {
    public final int kind;
    public final ResultSink callback;

    public WebErrorListener(ResultSink callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onWebViewError(String description, int errorCode, String failingUrl, boolean loaded) {
        switch (kind) {
            case 1: {
                ResultSink sink = callback;
                // With kind 1 the sink completes only if loaded is true; otherwise it fails with a
                // message carrying the error code, the description and the failing URL.
                if (loaded) {
                    sink.complete();
                    return;
                } else {
                    sink.fail(new zzelj(1, "Image Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
                    return;
                }
            }
            default: {
                // Every other kind completes the sink regardless of the error.
                this.callback.complete();
                return;
            }
        }
    }
}
