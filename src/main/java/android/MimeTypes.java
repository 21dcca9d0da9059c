package android;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * MIME types of the app's files.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * The MIME type the file's extension stands for, or "" when it has none or an unknown one.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mimeType == null ? "" : mimeType;
    }
}
