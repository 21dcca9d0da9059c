package android;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of dialog_download_file that the download dialog reads: the file name field and its
 * input layout, which shows a wrong name's error.
 */
public final class DownloadDialogBinding {
    public static Object instance;
    public TextView fileNameInput;
    public TextInputLayout nameInputLayout;
}
