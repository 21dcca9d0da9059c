package android;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.lornerex.music.extra.scrollhmspicker.ScrollHmsPicker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries a wrap of a lower picker into pickerHours (index 0) or pickerMinutes (any other index).
 */
public final class HmsPickerListener implements PickerScrollListener {

    public final int index;
    public final ScrollHmsPicker picker;

    public HmsPickerListener(ScrollHmsPicker callback, int i) {
        this.index = i;
        this.picker = callback;
    }

    /**
     * Only an exact change from 59 to 0 is a forward wrap and 0 to 59 a backward one; a jump such
     * as 58 to 1 carries nothing.
     */
    @Override
    public final void onValueChange(int i, int i2) {
        int idx = this.index;
        ScrollHmsPicker pick = this.picker;

        final int CODE_CROSS_ZERO = 59;

        switch (idx) {
            case 0:
                // Hour Picker
                int hourMarker = ScrollHmsPicker.staticMarker;
                Intrinsics.checkNotNullParameter(pick, "this$0");
                NumberPickerView nPicker = pick.pickerHours;
                int j = nPicker.getValue();
                // Hours wrap at 24, or at 100 when enable99Hours is set: forward, 23 or 99 goes to
                // 0; backward, 0 goes to 23 or 99.
                if (i == 59 && i2 == 0) {
                    // Tính toán giá trị mới
                    j++;

                    // Lấy đơn vị: nếu bật chế độ 99 giờ thì 100, không thì 24
                    int unit = pick.enable99Hours ? 100 : 24;

                    // Phép lấy Modulo giúp chu kỳ 24 -> 0 hoặc 100 -> 0
                    nPicker.s(j % unit);

                } else if (i == 0 && i2 == 59) {
                    // Tính toán giá trị mới
                    j = j > 0 ? j -1 : (pick.enable99Hours ? 100 - 1 : 24 - 1);
                    nPicker.s(j);
                }
                return;
            default:
                // Minute Picker
                int minuteMarker = ScrollHmsPicker.staticMarker;
                Intrinsics.checkNotNullParameter(pick, "this$0");
                NumberPickerView mPicker = pick.pickerMinutes;
                int j2 = mPicker.getValue();
                // Minutes wrap the same way at 60: forward 59 becomes 0, backward 0 becomes 59.
                if (i == CODE_CROSS_ZERO && i2 == 0) {
                    // Tính toán giá trị mới
                    j2++;
                    // Sử dụng unit là 60 để kiểm tra vòng lặp
                    int unit = 60;
                    mPicker.s(j2 % unit);
                } else if (i == 0 && i2 == CODE_CROSS_ZERO) {
                    // Lùi về quá 0, sẽ thành 59
                    j2 = j2 > 0 ? j2 - 1 : 60 - 1; // Xử lý tương tự Hour
                    mPicker.s(j2);
                }
                return;
        }
    }
}
