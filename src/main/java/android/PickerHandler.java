/*
 * Drives a NumberPickerView through messages, in one of two modes fixed by the constructor. Mode
 * 0, built with a given Looper, handles message 1 by waiting until T is finished, then calling
 * startScroll on T and scheduling message 2 on g0 or f0. Message 2 calls NumberPickerView.a with
 * the message's arguments. Mode 1 runs on the calling thread's looper; it handles message 2 the
 * same way and message 3 by requesting a layout.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public final class PickerHandler extends Handler {

    /**
     * 0 for the Looper constructor, 1 for the no-argument one.
     */
    public final int mode;
    public final NumberPickerView picker;


    public PickerHandler(NumberPickerView numberPickerView, Looper looper) {
        super(looper);
        mode = 0;
        this.picker = numberPickerView;
    }

    @Override
    public void handleMessage(Message message) {
        switch (mode) {
            case 0:
                int i = message.what;
                NumberPickerView numberPickerView = this.picker;
                if (i == 1) {
                    int i2 = 0;
                    // While T is unfinished, message 1 is sent again to f0 every 32 ms with the
                    // same obj, calling o(1) first when j0 is 0.
                    if (!numberPickerView.T.isFinished()) {
                        if (numberPickerView.j0 == 0) {
                            numberPickerView.o(1);
                        }
                        numberPickerView.f0.sendMessageDelayed(NumberPickerView.g(1, 0, 0, message.obj), 32L);
                        return;
                    }
                    int j = -1;
                    if (numberPickerView.z0 != 0) {
                        if (numberPickerView.j0 == 0) {
                            numberPickerView.o(1);
                        }
                        int i3 = numberPickerView.z0;
                        int i4 = numberPickerView.u0;
                        // When z0 is below -u0/2 the scroll covers z0 + u0; otherwise it covers
                        // z0. i2 scales the distance moved to 300 per u0. E.g. with u0 = 100, z0 =
                        // -70 scrolls 30 and z0 = -30 scrolls -30, both with i2 = 90, a 270 ms
                        // scroll and message 2 sent after 180 ms.
                        if (i3 < (-i4) / 2) {
                            float f = i3 + i4;
                            i2 = (int) ((300.0f * f) / i4);
                            numberPickerView.T.startScroll(0, numberPickerView.A0, 0, (int) f, i2 * 3);
                            j = numberPickerView.j(numberPickerView.A0 + numberPickerView.u0 + numberPickerView.z0);
                        } else {
                            i2 = (int) (((-i3) * 300.0f) / i4);
                            numberPickerView.T.startScroll(0, numberPickerView.A0, 0, i3, i2 * 3);
                            j = numberPickerView.j(numberPickerView.A0 + numberPickerView.z0);
                        }
                        numberPickerView.postInvalidate();
                    } else {
                        // With z0 at 0 no scroll starts: o(0) runs, j comes from A0, and i2 stays
                        // 0, so message 2 is sent without delay.
                        numberPickerView.o(0);
                        j = numberPickerView.j(numberPickerView.A0);
                    }
                    // Message 2 carries B and the index j, and S chooses g0 over f0 as its target.
                    Message messageG = NumberPickerView.g(2, numberPickerView.B, j, message.obj);
                    if (numberPickerView.S) {
                        numberPickerView.g0.sendMessageDelayed(messageG, i2 * 2);
                        return;
                    } else {
                        numberPickerView.f0.sendMessageDelayed(messageG, i2 * 2);
                        return;
                    }
                }
                if (i == 2) {
                    NumberPickerView.a(numberPickerView, message.arg1, message.arg2, message.obj);
                    return;
                }
                return;
            default:
                // Mode 1 lets the base Handler run first. A what value other than 2 or 3 is
                // ignored.
                super.handleMessage(message);
                int i5 = message.what;
                NumberPickerView numberPickerView2 = this.picker;
                if (i5 == 2) {
                    NumberPickerView.a(numberPickerView2, message.arg1, message.arg2, message.obj);
                } else if (i5 == 3) {
                    numberPickerView2.requestLayout();
                }
                return;
        }
    }

    public PickerHandler(NumberPickerView numberPickerView) {
        super();
        mode = 1;
        this.picker = numberPickerView;
    }
}
