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

import org.apache.commons.codec.DecoderException;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoLoadTask implements Callable {
    public final int ix;
    public final Object con;


    public VideoLoadTask(Object target, int ix) {
        this.ix = ix;
        this.con = target;
    }

    @Override
    public Object call() throws IOException {
        switch (ix) {
            case 0: {
                synchronized ((JsonFileStore) this.con) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = ((JsonFileStore) this.con).context.openFileInput(((JsonFileStore) this.con).fileName);
                        byte[] buffer = new byte[fileInputStream.available()];
                        fileInputStream.read(buffer, 0, buffer.length);
                        return ExperimentConfig.fromJson(new JSONObject(new String(buffer, "UTF-8")));
                    } catch (JSONException e) {
                        // do nothing
                    } catch (FileNotFoundException e2) {
                        // do nothing
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                    return null;
                }
            }
            case 1:
                ArrayList<String> videoDirectories = new ArrayList<>();
                Context appContext = MyApplication.appInstance.getApplicationContext();
                videoDirectories.add(Environment.getExternalStoragePublicDirectory("Video Player").getPath() + "/.private");
                String sdCardPath = StorageHelper.getSdCardPath(appContext);
                if (sdCardPath != null) {
                    videoDirectories.add(sdCardPath + "/Video Player/.private");
                }
                File privateFolder = new File(appContext.getFilesDir(), (String) con);
                if (privateFolder.exists()) {
                    videoDirectories.add(privateFolder.getPath());
                }

                ArrayList<VideoFile> videoFiles = new ArrayList<>();

                for (String dirPath : videoDirectories) {
                    File directory = new File(dirPath);

                    if (!directory.exists()) continue;

                    File[] files = directory.listFiles();
                    if (files == null) continue;

                    boolean isPrivate = dirPath.equals(privateFolder.getPath());

                    for (File file : files) {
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
                                        byte[] bytes = new byte[length >> 1];
                                        for (int i = 0, j = 0; i < length; i += 2, j++) {
                                            int high = HexDigits.toDigit(chars[i], i) << 4;
                                            int low = HexDigits.toDigit(chars[i + 1], i + 1);
                                            bytes[j] = (byte) ((high | low) & 0xff);
                                        }
                                        decryptedName = new String(bytes);
                                    } catch (Exception e) {
                                        decryptedName = null;
                                    }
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
                return ((ValueTask) con).compute();
            default:{
                SynchronizedReader2 reader2 = (SynchronizedReader2) this.con;
                ((AtomicReference) reader2.worker).set(null);
                Map mMap = null;
                synchronized (reader2) {
                    if (((AtomicMarkableReference) reader2.operation).isMarked()) {
                        MetadataMap keys = (MetadataMap) ((AtomicMarkableReference) reader2.operation).getReference();
                        synchronized (keys) {
                            mMap = Collections.unmodifiableMap(new HashMap<>(keys.entries));
                        }
                        AtomicMarkableReference operation = (AtomicMarkableReference) reader2.operation;
                        operation.set((MetadataMap) operation.getReference(), false);

                    }
                }
                if (mMap != null) {
                    SessionWriter appFiles = (SessionWriter) reader2.appFiles;
                    ((MetadataStore) appFiles.writer).write((String) appFiles.sessionId, mMap, reader2.tag);
                }
                return null;
            }
        }
    }
}
