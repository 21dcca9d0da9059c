/*
 * Static helpers for a video player: turning picked URIs, paths and URLs into VideoFile records,
 * checking overlay and storage access, and small formatting and cleanup tasks. getVideoFileFromUri
 * resolves a URI to a path through getPathFromUri and passes it to createVideoFileFromPath, which
 * reads the size and date and, through getVideoDuration, the duration. runWithStoragePermission
 * asks requiresSafPermission whether SD card write access is missing. It then either runs its
 * PermissionRunnable at once or shows a PermissionDialog first. Failures on these paths are caught
 * and turned into null, false or 0 rather than exceptions.
 */
package android;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lornerex.videoplayer.extra.MyApplication;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.io.File;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

import wseemann.media.FFmpegMediaMetadataRetriever;

public abstract class VideoStorageUtils {

    /**
     * Chosen once when the class loads: the media-video permission from API 33 on, and otherwise
     * whatever MediaHelper.getStoragePermission returns.
     */
    public static final String readVideoPermission;

    static {
        if (isSdkAtLeast(33)) {
            readVideoPermission = "android.permission.READ_MEDIA_VIDEO";
        } else {
            readVideoPermission = MediaHelper.getStoragePermission();
        }
    }

    /**
     * Returns a new, resizable ArrayList holding the arguments in order. Unlike the list from
     * Arrays.asList alone, callers can add to it or remove from it.
     */
    public static ArrayList arrayListOf(Object... items) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(items));
        return arrayList;
    }

    /**
     * Settings.canDrawOverlays exists only from API 23. On older platforms the call throws
     * NoSuchMethodError, and checkOp is then invoked on AppOpsManager by reflection instead.
     */
    public static boolean hasOverlayPermission(Context context) {
        boolean allowed = true;
        try {
            return Settings.canDrawOverlays(context);
        } catch (NoSuchMethodError e) {
            // Fallback: ask AppOpsManager directly for the overlay operation
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                Class<?> appOpsClass = AppOpsManager.class;
                Class<?> intType = Integer.TYPE;
                // checkOp answers with a mode, and anything other than 0
                // (AppOpsManager.MODE_ALLOWED) counts as denied. Any reflection or lookup failure
                // in this block returns false.
                if (((Integer) appOpsClass.getMethod("checkOp", intType, intType, String.class).invoke(appOpsManager, 24, Integer.valueOf(Binder.getCallingUid()), context.getApplicationContext().getPackageName())).intValue() != 0) {
                    allowed = false;
                }
                return allowed;
            } catch (Exception e1) {
                return false;
            }
        }
    }

    /**
     * Resolves a URI to a VideoFile. Returns null when no path or URI is available, or when any
     * step throws.
     */
    public static VideoFile getVideoFileFromUri(VideoPlayerActivity videoPlayerActivity, Uri uri) {
        try {
            String path = getPathFromUri(videoPlayerActivity, uri);
            if (path != null) {
                if (path.startsWith("content")) {
                    return createVideoFileFromPath(path);
                }
                // Document ids have the form "volume:relative path". For "primary:Movies/a.mp4"
                // the split gives ["primary", "Movies/a.mp4"], and the path becomes the external
                // storage root plus "/Movies/a.mp4". A string without a colon is used unchanged.
                // Only the text between the first colon and any second one is kept.
                String[] split = path.split(":");
                if (split.length > 1) {
                    if (split[0].contains("primary")) {
                        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
                    } else {
                        File[] externalFilesDirs = videoPlayerActivity.getExternalFilesDirs("");
                        // Index 1 is the first secondary volume. With only the primary volume
                        // present, the raw id is passed on as the path.
                        if (externalFilesDirs.length > 1) {
                            // Strip the app-specific part to get the root of the secondary volume
                            String volumeRoot = new File(externalFilesDirs[1], "").getAbsolutePath().replace("/Android/data/" + videoPlayerActivity.getPackageName() + "/files", "");
                            // If the app folder was not stripped, the package name is still
                            // present and the path is left alone. For
                            // "/storage/ABCD-1234/Android/data/<package>/files", the root becomes
                            // "/storage/ABCD-1234".
                            if (volumeRoot.length() > 2 && !volumeRoot.contains(videoPlayerActivity.getPackageName())) {
                                path = volumeRoot + "/" + split[1];
                            }
                        }
                    }
                }
                return createVideoFileFromPath(path);
            }
            // Reached only when getPathFromUri yields null for a non-null URI, such as a file URI
            // without a path.
            if (uri != null) {
                return createVideoFileFromPath(uri.toString());
            }
        } catch (Exception e) {
        }
        return null;
    }

    // A picked document's id ("primary:Movies/a.mp4"); a file URI's path; any other URI as its string.
    private static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return DocumentsContract.getDocumentId(uri);
        }
        return uri.toString();
    }

    /**
     * Inflates without a parent, so the root view's layout_ attributes get no LayoutParams until
     * the caller attaches the view.
     */
    public static View inflateLayout(int layoutRes, Context context) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * Compares against the running platform's API level; isSdkAtLeast(33), for example, is true on
     * API 33 and above.
     */
    public static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * True when the list holds a file on the SD card and no stored tree URI grants write access
     * there. From API 30 on, and below API 21, it returns false without checking anything.
     */
    public static boolean requiresSafPermission(List<VideoFile> list) {
        boolean needsPermission = false;
        if (isSdkAtLeast(30)) {
            return false;
        }
        if (isSdkAtLeast(21)) {
            boolean found = false;
            for (VideoFile videoFile : list) {
                // The SD card path is looked up again on each iteration. A null path means there
                // is no card, so no file can match.
                if (StorageHelper.getSdCardPath(MyApplication.appInstance) != null && videoFile.path.startsWith(StorageHelper.getSdCardPath(MyApplication.appInstance))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return needsPermission;
            }
            // Reads the tree URI saved under "treeUri" in CursorUtils.getPrefs. If none is saved,
            // permission is required.
            String string = CursorUtils.getPrefs().getString("treeUri", null);
            boolean missingAccess = true;
            if (string == null || string.isEmpty()) {
                return true;
            }
            MyApplication myApplication = MyApplication.appInstance;
            Uri parse = Uri.parse(string);
            if (parse != null) {
                try {
                    String treeRoot = StorageHelper.getSdCardPath(myApplication);
                    // Without an SD card path the probe is skipped and missingAccess stays true,
                    // so true is returned.
                    if (treeRoot != null) {
                        // Write access is probed by creating a small text file in the saved tree.
                        // A null result or an unwritable file leaves missingAccess true.
                        androidx.documentfile.provider.DocumentFile documentFile = androidx.documentfile.provider.DocumentFile.fromTreeUri(myApplication, parse).createFile("text/plain", "dummy.txt");
                        if (documentFile != null && documentFile.canWrite()) {
                            missingAccess = false;
                        }
                        // The probe is deleted only when it was writable, because only then is it
                        // known to be non-null.
                        if (!missingAccess) {
                            documentFile.delete();
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the probe returns false, so the caller goes ahead
                    // without the dialog.
                    return needsPermission;
                }
            }
            needsPermission = missingAccess;
        }
        return needsPermission;
    }

    /**
     * Runs a PermissionRunnable over the list. It first shows a PermissionDialog when
     * requiresSafPermission reports that write access must be obtained. The activity must be a
     * FragmentActivity or a HostActivity; any other type fails the cast.
     */
    public static void runWithStoragePermission(boolean alternateMode, List<VideoFile> list, Activity activity, SuccessCallback2 callback) {
        FragmentManager fragmentManager = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager()
                : ((HostActivity) activity).getSupportFragmentManager();
        Runnable permissionRunnable;
        // alternateMode selects mode 1 of PermissionRunnable, and mode 0 otherwise. The list,
        // activity, callback and fragment manager are passed the same way in both cases.
        if (!alternateMode) {
            permissionRunnable = new PermissionRunnable(list, activity, callback, fragmentManager, 0);
        } else {
            permissionRunnable = new PermissionRunnable(list, activity, callback, fragmentManager, 1);
        }
        if (requiresSafPermission(list)) {
            PermissionDialog permissionDialog = new PermissionDialog();
            // In this branch the runnable is not run directly. It is handed to a
            // DialogDismissListener that is set as the dialog's dismiss listener.
            permissionDialog.dismissListener = new DialogDismissListener(permissionRunnable, 0);
            permissionDialog.show(fragmentManager, null);
        } else {
            permissionRunnable.run();
        }
    }

    /**
     * Content-scheme strings get a VideoFile with an empty name and zero size, date and duration.
     * Other strings are read as file paths: a missing file gives a length and lastModified of 0,
     * as java.io.File returns, and the duration comes from getVideoDuration. A null string throws
     * inside the try and yields null.
     */
    public static VideoFile createVideoFileFromPath(String str) {
        try {
            if (str.startsWith("content")) {
                return new VideoFile(null, "", 0L, str, null, 0L, 0L, false);
            }
            File file = new File(str);
            return new VideoFile(null, file.getName(), file.length(), file.getPath(), null, file.lastModified(), getVideoDuration(str), false);
        } catch (Exception e) {
            return null;
        }
    }

    public static VideoFile createVideoFileFromUrl(String str) {
        try {
            String guessFileName = URLUtil.guessFileName(str, null, null);
            return new VideoFile(null, TextUtils.isEmpty(guessFileName) || guessFileName.endsWith(".bin") ? "" : guessFileName, 0L, str, null, 0L, 0L, false);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the media scanner to index one file, or every file at any depth under a directory. The
     * scan runs asynchronously, with no MIME types and no completion callback.
     */
    public static void scanMediaFile(Context context, File file) {
        if (file.isDirectory()) {
            // Collect every file below the directory, then scan all of their paths
            Collection<File> files = FileUtils.listFiles(file, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
            // listFiles returns files only, so the directories themselves are not passed to the
            // scanner, and paths has exactly one slot per file.
            String[] paths = new String[files.size()];
            int i = 0;
            for (File found : files) {
                paths[i++] = found.getPath();
            }
            MediaScannerConnection.scanFile(context, paths, null, null);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
    }

    public static void showToast(int messageRes, Context context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    public static String formatFileSize(long bytes) {
        String result;
        if (bytes <= 0) {
            result = "0B";
        } else {
            String[] units = {"B", "kB", "MB", "GB", "TB"};
            double d = bytes;
            // Picks the unit from the base-1024 logarithm. For 1536, log10(1536)/log10(1024) is
            // about 1.06, truncated to 1, so 1536/1024 = 1.5 and the result is "1.5 kB". For 1023
            // the group is 0, giving "1,023 B". The five units cover values below 1024^5.
            int digitGroups = (int) (Math.log10(d) / Math.log10(1024.0d));
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(d / Math.pow(1024.0d, digitGroups)));
            sb.append(" ");
            sb.append(units[digitGroups]);
            result = sb.toString();
        }
        return result;
    }

    /**
     * Disposes each item that is non-null and not yet disposed. An exception from one item is
     * swallowed so the rest are still disposed.
     */
    public static void closeQuietly(Disposable... cancelables) {
        for (Disposable cancelable : cancelables) {
            if (cancelable != null) {
                try {
                    if (!cancelable.isDisposed()) {
                        cancelable.dispose();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Reads the "duration" metadata from str through FFmpegMediaMetadataRetriever. A missing value
     * makes Long.parseLong throw, and that or any data source failure returns 0. The retriever is
     * released in finally on every path, and a failed release is ignored.
     */
    public static long getVideoDuration(String str) {
        FFmpegMediaMetadataRetriever retriever = null;
        try {
            retriever = new FFmpegMediaMetadataRetriever();
            retriever.setDataSource(str);
            return Long.parseLong(retriever.extractMetadata("duration"));
        } catch (Exception e) {
            return 0;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
        }
    }
}
