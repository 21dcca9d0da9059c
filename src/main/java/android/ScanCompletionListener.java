/*
 * Completes an RxJava emitter when a media scan finishes, unless the subscriber has already
 * disposed it. Both kind values take the same path, and the scanned path and uri are ignored.
 */
package android;

import android.media.MediaScannerConnection;
import android.net.Uri;

import io.reactivex.ObservableEmitter;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ObservableEmitter target;
    public final int kind;

    public ScanCompletionListener(ObservableEmitter subtitleResult, int kind) {
        this.kind = kind;
        this.target = subtitleResult;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
                ObservableEmitter subtitleResult = this.target;
                // The disposed check keeps completion from being signalled to a subscriber that
                // has gone away.
                if (!subtitleResult.isDisposed()) {
                    subtitleResult.onComplete();
                }
                return;
            default:
                ObservableEmitter subtitleResult2 = this.target;
                if (!subtitleResult2.isDisposed()) {
                    subtitleResult2.onComplete();
                }
                return;
        }
    }
}
