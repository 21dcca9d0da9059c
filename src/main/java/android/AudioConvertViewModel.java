/*
 * Lists converted audio files from a fixed folder under the public Music directory and publishes
 * them through audioFiles; the scan runs once from the constructor and again whenever
 * loadAudioFiles is called.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AudioConvertViewModel extends AppViewModel2 {

    public final MutableLiveData audioFiles = new MutableLiveData();

    public AudioConvertViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        loadAudioFiles(application);
    }

    public final void loadAudioFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the folder when it is missing; a new folder lists as empty.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert");
        if (!file.exists()) {
            file.mkdir();
        }
        File[] listFiles = file.listFiles();
        ArrayList arrayList = new ArrayList();
        // listFiles gives null for a missing or unreadable directory; null and empty both skip the
        // scan and still publish an empty list.
        if (listFiles != null && listFiles.length != 0) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                try {
                    File fileInList = listFiles[i];
                    String fileName = fileInList.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    // Keeps only visible files whose name ends with _vPlayer.mp3, matched
                    // case-sensitively; for example song_vPlayer.mp3 is kept, while
                    // .tmp_vPlayer.mp3 and song_vPlayer.MP3 are not.
                    if (!StringsKt.startsWith(fileName, ".", false) && StringsKt.endsWith(fileInList.getName(), "_vPlayer.mp3", false)) {
                        String path = fileInList.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        arrayList.add(new AudioItem("", path));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            // Reverses the order listFiles returned, which itself has no guaranteed order.
            Collections.reverse(arrayList);
        }
        audioFiles.j(arrayList);
    }
}
