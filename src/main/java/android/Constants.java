/*
 * Holds one shared FileDownloader instance, fetched when the class loads.
 */
package android;

import com.liulishuo.filedownloader.FileDownloader;

public abstract class Constants {
    public static final FileDownloader DEFAULT_FORMAT = FileDownloader.getImpl();
}
