package android;

import android.view.View;
import android.webkit.SslErrorHandler;

/**
 * A button of the browser's certificate-error sheet: closes the sheet, then goes back (which 0,
 * the page is not loaded) or proceeds to the page anyway (which 1). callback.payload is the
 * page's SslErrorHandler.
 */
public final class SslErrorClickListener implements View.OnClickListener {
    public final TrackMenuSheet sheet;
    public final DispatchCallback callback;
    public final int which;

    public SslErrorClickListener(TrackMenuSheet sheet, DispatchCallback callback, int which) {
        this.sheet = sheet;
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
        SslErrorHandler handler = (SslErrorHandler) this.callback.payload;
        if (this.which == 1) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
