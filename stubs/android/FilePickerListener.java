package android;

import android.net.Uri;

/**
 * Stands in for NoNonsense-FilePicker's pick listener (com.nononsenseapps:filepicker, which no
 * registry serves): the activity that hosts the picker gets the picked file.
 */
public interface FilePickerListener {
    void finishWithResult(Uri data);
}
