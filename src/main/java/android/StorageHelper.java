package android;

import android.content.Context;
import android.os.Environment;

import java.util.Arrays;
import java.util.List;

/** Where the device keeps its storage. */
public final class StorageHelper {
    /** Mount points of the device's own storage, never an SD card. */
    public static final List<String> physicalPaths = Arrays.asList(
            "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1",
            "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd",
            "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4",
            "/sdcard1", "/sdcard2", "/storage/usbdisk0", "/storage/usbdisk1", "/storage/usbdisk2");

    /** The internal storage's root, without a trailing slash. */
    public static String getInternalStoragePath(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
