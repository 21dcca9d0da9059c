/*
 * Dialog that shows an inflated layout holding a number picker, with no title bar and a
 * transparent window background.
 */
package android;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lornerex.videoplayer.videoPlayer.helpLibs.numberpicker.NumberPicker;

public final class DelayDialog extends Dialog {
    public final NumberPicker numberPicker;

    public DelayDialog(HostActivity activity) {
        super(activity);
        View inflate = VideoStorageUtils.inflateLayout(com.ixvivia.R.layout.dialog_change_delay, activity);
        this.numberPicker = (NumberPicker) inflate.findViewById(com.ixvivia.R.id.numberPicker);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView,
        // or the platform throws.
        requestWindowFeature(1);
        setContentView(inflate);
        if (getWindow() != null) {
            // ColorDrawable(0) is a fully transparent color, so only the inflated layout is
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
