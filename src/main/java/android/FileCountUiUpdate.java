package android;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a file's size in the properties dialog and, for a folder, how many files it holds in all
 * and directly.
 */
public final class FileCountUiUpdate implements Runnable {
    public final View view;
    public final String size;
    public final FileDirItem fileDirItem;
    public final Object fileCount;
    public final Object childCount;

    public FileCountUiUpdate(View view, String size, FileDirItem fileDirItem, Object fileCount, Object childCount) {
        this.view = view;
        this.size = size;
        this.fileDirItem = fileDirItem;
        this.fileCount = fileCount;
        this.childCount = childCount;
    }

    @Override
    public void run() {
        setValue(com.ixvivia.R.id.properties_size, size);
        if (fileDirItem.isDirectory) {
            setValue(com.ixvivia.R.id.properties_file_count, String.valueOf(fileCount));
            setValue(com.ixvivia.R.id.properties_direct_children_count, String.valueOf(childCount));
        }
    }

    // Each row's value view sits inside the row of the given id.
    private void setValue(int rowId, String value) {
        View row = view.findViewById(rowId);
        if (row != null) {
            ((TextView) row.findViewById(com.ixvivia.R.id.property_value)).setText(value);
        }
    }
}
