package android;

import android.content.DialogInterface;
import android.os.Message;

/**
 * A button of the browser's form-resubmission dialog: sends its reply to the WebView, the resend
 * reply (which 0) or the don't-resend reply (which 1).
 */
public final class ResubmitListener implements DialogInterface.OnClickListener {
    public final DelegatingWebViewClient client;
    public final Message reply;
    public final int which;

    public ResubmitListener(DelegatingWebViewClient client, Message reply, int which) {
        this.client = client;
        this.reply = reply;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        this.reply.sendToTarget();
    }
}
