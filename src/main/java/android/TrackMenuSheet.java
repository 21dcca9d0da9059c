package android;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet dialog: Material's BottomSheetDialog under the name its callers use.
 */
public class TrackMenuSheet extends BottomSheetDialog {
    public TrackMenuSheet(Context context) {
        super(context);
    }

    public TrackMenuSheet(Context context, int theme) {
        super(context, theme);
    }
}
