/*
 * Builds, shows and returns a dialog inflated from dialog_loading that cannot be cancelled. It
 * exposes the loading section, the message section and the message text as fields, which are
 * filled in before the dialog is shown. The OK button closes the dialog through ClickDispatcher
 * kind 4.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LoadingDialog extends Dialog {
    public LinearLayout layoutLoading, layoutMessage;
    public TextView tvMessage;

    public static LoadingDialog showLoadingDialog(Activity context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
        // Android throws.
        loadingDialog.requestWindowFeature(1);
        View view = LayoutInflater.from(context).inflate(com.ixvivia.R.layout.dialog_loading, null);
        loadingDialog.tvMessage = view.findViewById(com.ixvivia.R.id.tvMessage);
        loadingDialog.layoutLoading = view.findViewById(com.ixvivia.R.id.layoutLoading);
        loadingDialog.layoutMessage = view.findViewById(com.ixvivia.R.id.layoutMessage);
        view.findViewById(com.ixvivia.R.id.btOk).setOnClickListener(new ClickDispatcher(loadingDialog, 4));
        loadingDialog.setContentView(view);
        // The back button and touches outside the dialog do not close it. Only the OK button or a
        // dismiss call in code does.
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null)
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    public LoadingDialog(Context context) {
        super(context);
    }
}
