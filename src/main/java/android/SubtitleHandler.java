package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler; type 2 shows subtitle lines in the text view it holds weakly in
 * viewReference, so a closed player is not kept alive by a pending line.
 */
public final class SubtitleHandler extends Handler {
    public final int type;
    public WeakReference<TextView> viewReference;

    public SubtitleHandler(int type) {
        super(Looper.getMainLooper());
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        TextView view = viewReference == null ? null : viewReference.get();
        if (view != null) {
            view.setText((CharSequence) msg.obj);
        }
    }
}
