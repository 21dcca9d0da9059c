/*
 * Builds a list of FileInfo2 entries, one per file in a fixed subfolder of the directory
 * StatusPaths.getPicturesDir returns for the app name. The list is published through
 * filesLiveData. Loading runs once in the constructor and again on each later loadStatusFiles
 * call, and the subfolder is created when it is absent.
 */
package android;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class StatusViewModel extends AndroidViewModel {

    /**
     * Raw MutableLiveData holding an ArrayList of FileInfo2, replaced as a whole on each load.
     */
    public final MutableLiveData filesLiveData = new MutableLiveData();

    public StatusViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Runs file I/O on the calling thread during construction. Because setValue must run on
        // the main thread, the view model must be built there.
        loadStatusFiles();
    }

    public final void loadStatusFiles() {
        File statusesDir = StatusPaths.legacyStatusesDir;
        String appName = getApplication().getApplicationContext().getString(com.ixvivia.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        File dir = StatusPaths.getPicturesDir(appName);

        String absolutePath = dir.getAbsolutePath();
        String concatenated = absolutePath.concat("/Whatsapp Status");
        File statusFile = new File(concatenated);
        // A folder created just now lists as empty.
        if (!statusFile.exists()) {
            statusFile.mkdirs();
        }

        File[] fileList = statusFile.listFiles();
        ArrayList fileInfoList = new ArrayList();
        // listFiles returns null when the path is not a readable directory. A null or empty
        // listing leaves the list empty, and that empty list is still published.
        if (fileList != null && fileList.length != 0) {
            int i2 = 0;
            while (i2 < fileList.length) {
                int i3 = i2 + 1;
                File nextFile;
                try {
                    nextFile = fileList[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                FileInfo2 fileInfo = new FileInfo2();
                Intrinsics.checkNotNullParameter(nextFile, "<set-?>");
                fileInfo.file = nextFile;
                String fileName = nextFile.getName();
                Intrinsics.checkNotNullParameter(fileName, "<set-?>");
                fileInfo.title = fileName;
                String filePath = nextFile.getAbsolutePath();
                Intrinsics.checkNotNullParameter(filePath, "<set-?>");
                fileInfo.path = filePath;
                fileInfoList.add(fileInfo);
                i2 = i3;
            }
            // Reverses the listing order only. File.listFiles guarantees no particular order, so
            // this is not a sort by name or date.
            Collections.reverse(fileInfoList);
        }
        filesLiveData.setValue(fileInfoList);
    }
}
