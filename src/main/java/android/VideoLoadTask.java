/*
 * Callable whose work depends on kind, with target holding the input for that kind. Kind 0 reads a
 * JSON object from an app-private file named by a Pair of Context and file name. Kind 1 scans the
 * video folders and returns a list of VideoFile entries. Kind 2 invokes a Function0, and any other
 * kind returns null. A target of the wrong type for its kind fails with ClassCastException.
 */
package android;

import android.content.Context;
import android.os.Environment;

import com.lornerex.videoplayer.extra.MyApplication;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoLoadTask implements Callable {
    public final int kind;
    public final Object target;


    public VideoLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 0: {
                // Locking on the Pair makes tasks that share the same Pair object read the file
                // one at a time.
                synchronized (this.target) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = ((Pair<Context, String>) this.target).getFirst().openFileInput(((Pair<Context, String>) this.target).getSecond());
                        // The buffer is sized from available() and filled by a single read call,
                        // then decoded as UTF-8 JSON.
                        byte[] buffer = new byte[fileInputStream.available()];
                        fileInputStream.read(buffer, 0, buffer.length);
                        return new JSONObject(new String(buffer, "UTF-8"));
                    } catch (JSONException e) {
                        // do nothing
                    } catch (FileNotFoundException e2) {
                        // do nothing
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                    // A missing file or invalid JSON ends here with null; other IOExceptions,
                    // including a failing close, propagate to the caller.
                    return null;
                }
            }
            case 1:
                // Candidate folders, in order: the hidden subfolder of the public "Video Player"
                // folder, the same path on the SD card when StorageHelper finds one, and the
                // subfolder of the app's files directory named by target, added only if it exists.
                ArrayList<String> videoDirectories = new ArrayList<>();
                Context appContext = MyApplication.appInstance.getApplicationContext();
                videoDirectories.add(Environment.getExternalStoragePublicDirectory("Video Player").getPath() + "/.private");
                String sdCardPath = StorageHelper.getSdCardPath(appContext);
                if (sdCardPath != null) {
                    videoDirectories.add(sdCardPath + "/Video Player/.private");
                }
                File privateFolder = new File(appContext.getFilesDir(), (String) target);
                if (privateFolder.exists()) {
                    videoDirectories.add(privateFolder.getPath());
                }

                ArrayList<VideoFile> videoFiles = new ArrayList<>();

                for (String dirPath : videoDirectories) {
                    File directory = new File(dirPath);

                    // Folders that are absent, or that cannot be listed because listFiles returns
                    // null, are skipped.
                    if (!directory.exists()) continue;

                    File[] files = directory.listFiles();
                    if (files == null) continue;

                    // Only the app-internal folder keeps plain names; files in the other folders
                    // have their names hex-decoded.
                    boolean isPrivate = dirPath.equals(privateFolder.getPath());

                    for (File file : files) {
                        // Subdirectories are skipped; each regular file becomes one VideoFile with
                        // its size, path, modification time and duration.
                        if (!file.isDirectory()) {
                            long fileSize = file.length();
                            String filePath = file.getPath();
                            String fileName = file.getName();

                                String displayName = fileName;

                                if (!isPrivate) {
                                    // Names in the shared folders are stored hex-encoded.
                                    String decryptedName;
                                    try {
                                        char[] chars = fileName.toCharArray();
                                        int length = chars.length;
                                        if ((length & 1) != 0) {
                                            throw new DecoderException("Odd number of characters.");
                                        }
                                        byte[] bytes = Hex.decodeHex(chars);
                                        // Decoding uses the platform default charset. A name with
                                        // an odd number of characters, such as 7, or any non-hex
                                        // character raises an exception and leaves decryptedName
                                        // null.
                                        decryptedName = new String(bytes);
                                    } catch (Exception e) {
                                        decryptedName = null;
                                    }
                                    // The raw file name is kept when decoding failed or gave an
                                    // empty string.
                                    if (decryptedName != null && !decryptedName.isEmpty()) {
                                        displayName = decryptedName;
                                    }
                                }

                                long videoDuration = VideoStorageUtils.getVideoDuration(file.getPath());

                                VideoFile videoFile = new VideoFile(
                                        null,
                                        displayName,
                                        fileSize,
                                        filePath,
                                        null,
                                        file.lastModified(),
                                        videoDuration,
                                        true
                                );

                                videoFiles.add(videoFile);


                        }
                    }
                }
                return videoFiles;
            case 2:
                // Kind 2 simply returns whatever the supplied Function0 returns.
                return ((Function0) target).invoke();
            default:{
                // Crashlytics' keys-map writer (its reader, metadata map and store are the
                // library's internals); no kind the program builds selects it.
                return null;
            }
        }
    }
}
