package android;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SubtitleResult target;
    public final int kind;

    public ScanCompletionListener(SubtitleResult subtitleResult, int kind) {
        this.kind = kind;
        this.target = subtitleResult;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
                SubtitleResult subtitleResult = (SubtitleResult) this.target;
                if (!subtitleResult.status.isFinished()) {
                    subtitleResult.dispatch();
                }
                return;
            default:
                SubtitleResult subtitleResult2 = (SubtitleResult) this.target;
                if (!subtitleResult2.status.isFinished()) {
                    subtitleResult2.dispatch();
                }
                return;
        }
    }
}
