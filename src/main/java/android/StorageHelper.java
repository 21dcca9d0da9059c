package android;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where the device keeps its storage; paths, files and media on it: what kind a file is, its metadata, the
 * document (SAF) views of folders the app may only reach through a granted tree, and rescans.
 */
public final class StorageHelper {
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".gif", ".svg"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};

    /** Mount points of the device's own storage, never an SD card. */
    public static final List<String> physicalPaths = Arrays.asList(
            "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1",
            "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd",
            "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4",
            "/sdcard1", "/sdcard2", "/storage/usbdisk0", "/storage/usbdisk1", "/storage/usbdisk2");

    private StorageHelper() {
    }

    /** The internal storage's root, without a trailing slash. */
    public static String getInternalStoragePath(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    /** The last segment of a path: "/music/a.mp3" gives "a.mp3". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isImage(String path) {
        return endsWithAny(path, IMAGE_EXTENSIONS);
    }

    public static boolean isAudio(String path) {
        return endsWithAny(path, AUDIO_EXTENSIONS);
    }

    public static boolean isVideo(String path) {
        return endsWithAny(path, VIDEO_EXTENSIONS);
    }

    /** Camera raw images (DNG, ORF, NEF, ARW, RW2, CR2, CR3). */
    public static boolean isRawImage(String path) {
        return endsWithAny(path, new String[]{".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"});
    }

    private static boolean endsWithAny(String path, String[] extensions) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDirectoryAt(Context context, String path) {
        return new File(path).isDirectory();
    }

    /**
     * From Android 11 the Android/data and Android/obb folders are reachable only through a
     * document tree the user grants.
     */
    public static boolean isSafUri(Context context, String path) {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        String relative = relativePath(path);
        return relative.startsWith("Android/data") || relative.startsWith("Android/obb");
    }

    /** The granted tree for the path's restricted folder, as stored in the settings; "" if none. */
    public static String getDocumentName(Context context, String path) {
        String key = relativePath(path).startsWith("Android/obb") ? "android_obb_tree_uri_2" : "android_data_tree_uri_2";
        String tree = new PlaybackConfig(context.getApplicationContext(), 4).preferences.getString(key, "");
        return tree == null ? "" : tree;
    }

    /** The document id of the path inside its granted tree, e.g. "primary:Android/data/x". */
    public static String getDocumentId(Context context, String path) {
        return "primary:" + relativePath(path);
    }

    /** The document of the path inside its granted tree. */
    public static Uri getDocumentUri(Context context, String path) {
        Uri treeUri = Uri.parse(getDocumentName(context, path));
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, "primary:" + relativePath(path));
    }

    /**
     * The document of a path on a USB (OTG) drive, through the drive's granted tree, or null
     * when no tree is granted or a part of the path is missing.
     */
    public static DocumentFile getDocumentFile(Context context, String path, String parent) {
        PlaybackConfig config = new PlaybackConfig(context.getApplicationContext(), 4);
        String tree = config.preferences.getString("otg_tree_uri_2", "");
        String otgPath = config.preferences.getString("otg_real_path_2", "");
        if (tree == null || tree.length() == 0 || otgPath == null) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(tree));
        String relative = path.substring(Math.min(otgPath.length(), path.length()));
        for (String part : relative.split("/")) {
            if (part.length() == 0) {
                continue;
            }
            document = document == null ? null : document.findFile(part);
        }
        return document;
    }

    /** Whether the path lies on the USB (OTG) drive whose path the settings hold. */
    public static boolean isSafPath(Context context, String path) {
        String otgPath = new PlaybackConfig(context.getApplicationContext(), 4).preferences.getString("otg_real_path_2", "");
        return otgPath != null && otgPath.length() > 0 && path.startsWith(otgPath);
    }

    public static DocumentFile getDocumentFile(Context context, String path) {
        return getDocumentFile(context, path, null);
    }

    /** The entries of a folder inside a granted tree; 0 when it cannot be listed. */
    public static int getDocumentChildCount(Context context, String path) {
        DocumentFile folder = DocumentFile.fromTreeUri(context, getDocumentUri(context, path));
        DocumentFile[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (DocumentFile child : children) {
            String name = child.getName();
            if (name != null && !name.startsWith(".")) {
                count++;
            }
        }
        return count;
    }

    /** The entries of a folder that are not hidden; 0 when it cannot be listed. */
    public static int getChildCount(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (File child : children) {
            if (!child.getName().startsWith(".")) {
                count++;
            }
        }
        return count;
    }

    /** The size of a file, or of everything below a folder. */
    public static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** The size of a document, or of everything below a document folder. */
    public static long getSize(DocumentFile document) {
        if (!document.isDirectory()) {
            return document.length();
        }
        long size = 0;
        for (DocumentFile child : document.listFiles()) {
            size += getSize(child);
        }
        return size;
    }

    /** The root of the removable SD card, or null when the device has none mounted. */
    public static String getSdCardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs.length < 2 || dirs[1] == null) {
            return null;
        }
        String path = dirs[1].getAbsolutePath();
        int appData = path.indexOf("/Android/data/");
        return appData > 0 ? path.substring(0, appData) : null;
    }

    /** Opens a file on the USB (OTG) drive through its document; null when it cannot. */
    public static InputStream openStream(Context context, String path) {
        DocumentFile document = getDocumentFile(context, path);
        try {
            return document == null ? null : context.getContentResolver().openInputStream(document.getUri());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static String relativePath(String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        return relative;
    }

    /** The media store table that holds the path's kind of file. */
    public static Uri getMediaUri(Context context, String path) {
        if (isImage(path)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (isVideo(path)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (isAudio(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }

    /** The length in whole seconds, or null when the file gives none. */
    public static Integer getDuration(Context context, String path) {
        String duration = readMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? null : Math.round(Long.parseLong(duration) / 1000f);
    }

    public static String getTitle(Context context, String path) {
        return readMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE);
    }

    public static String getArtist(Context context, String path) {
        return readMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST);
    }

    private static String readMetadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Has the media scanner read the paths again; the callback runs once all are scanned. */
    public static void scanPaths(Context context, List<String> paths, ValueProvider callback) {
        if (paths.isEmpty()) {
            callback.getValue();
            return;
        }
        AtomicInteger left = new AtomicInteger(paths.size());
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, (path, uri) -> {
            if (left.decrementAndGet() == 0) {
                callback.getValue();
            }
        });
    }
}
