package android;

import android.view.View;
import android.widget.TextView;

import com.lornerex.videoplayer.homePrivate.PinActivity;
import com.lornerex.videoplayer.otptextview.OtpTextView;

/**
 * PinActivity's keypad and toolbar clicks. Codes: 0 the toolbar's back arrow, 1 to 3 the digits 1
 * to 3, 4 the delete key, 5 to 10 the digits 4 to 9 and 11 the digit 0.
 */
public final class PinClickListener implements View.OnClickListener {
    public final PinActivity activity;
    public final int code;

    public PinClickListener(PinActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.onBackPressed();
                return;
            case 4: {
                // The last digit is taken off the entry; an empty entry stays as it is.
                TextView input = ((OtpTextView) activity.binding.otpTextView).otpInput;
                CharSequence entered = input.getText();
                if (entered.length() > 0) {
                    input.setText(entered.subSequence(0, entered.length() - 1));
                }
                return;
            }
            case 11:
                activity.appendOtpDigit("0");
                return;
            default:
                activity.appendOtpDigit(String.valueOf(code < 4 ? code : code - 1));
        }
    }
}
