/*
 * The listener is attached with setOnShowListener because the positive button can be fetched only
 * once the dialog is shown. Swapping in its own click listener there keeps the dialog open on a
 * bad name, whereas the AlertDialog's default button handling would close it.
 */
package android;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Gives the shown download dialog its Download button: a name that is empty or holds one of
 * UrlUtils.forbiddenChars gets an error; otherwise the download starts under that name and the
 * dialog closes.
 */
public final class DownloadDialogListener implements DialogInterface.OnShowListener {
    public final WebViewFragment fragment;
    public final AlertDialog dialog;
    public final DownloadDialogBinding binding;
    public final DownloadRequest request;
    public final Context context;

    public DownloadDialogListener(WebViewFragment fragment, AlertDialog dialog, DownloadDialogBinding binding, DownloadRequest request, Context context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.request = request;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface shown) {
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The name is trimmed first, so a name of only spaces counts as empty, and surrounding
            // spaces never reach the saved name.
            String name = String.valueOf(this.binding.fileNameInput.getText()).trim();
            boolean valid = !name.isEmpty();
            // Every forbidden string is checked; any single hit marks the name invalid.
            for (String forbidden : UrlUtils.forbiddenChars) {
                if (name.contains(forbidden)) {
                    valid = false;
                }
            }
            if (!valid) {
                // The dialog stays open for another try, and the error remains on the layout until
                // it is set again.
                this.binding.nameInputLayout.setError(this.context.getString(com.ixvivia.R.string.invalid_file_name));
                return;
            }
            // The trimmed name is written into the request before startDownload, so the download
            // uses it instead of the name the request arrived with.
            this.request.fileName = name;
            UrlUtils.startDownload(this.request);
            Toast.makeText(this.context, com.ixvivia.R.string.download_started, Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
        });
    }
}
