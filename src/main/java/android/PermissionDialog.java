package android;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The SD-card access dialog: asks the user to pick the SD card's root folder through the Storage
 * Access Framework, keeps the granted tree as "treeUri" (read back by
 * VideoStorageUtils.requiresSafPermission) and tells dismissListener when it closes.
 */
public class PermissionDialog extends DialogFragment {
    public DialogInterface.OnDismissListener dismissListener;

    private final ActivityResultLauncher<Uri> treePicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onTreePicked);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(com.ixvivia.R.string.sd_card_access_title)
                .setMessage(com.ixvivia.R.string.sd_card_access_message)
                .setPositiveButton(com.ixvivia.R.string.wa_grant_access, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button opens the folder picker and keeps the dialog open until a tree is
        // granted.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> treePicker.launch(null)));
        return dialog;
    }

    /** Only the root of a non-primary external storage volume (the SD card) is accepted. */
    private void onTreePicked(Uri uri) {
        if (uri != null && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String treeId = DocumentsContract.getTreeDocumentId(uri);
            if (treeId.endsWith(":") && !treeId.contains("primary")) {
                requireContext().getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                CursorUtils.getEditor().putString("treeUri", uri.toString()).apply();
                dismiss();
                return;
            }
        }
        Toast.makeText(requireContext(), com.ixvivia.R.string.grant_fail_please_choose_the_root_directory,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
