/*
 * Creates files in the public Music folder's "Audios Convert" and builds the model, whose file
 * list is read once the main looper has run. Of the three files, only one has the "_vPlayer.mp3"
 * ending and a name not starting with a dot, and the test checks that it is the only item, by
 * path.
 */
package com.lornerex.videoplayer.videoToMp3;

import static org.junit.Assert.assertEquals;

import android.AudioConvertViewModel;
import android.AudioItem;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

/** The video to MP3 screen's model lists the "_vPlayer.mp3" files of "Audios Convert". */
@RunWith(RobolectricTestRunner.class)
public class ConvertedAudioListTest {
    @Test
    public void onlyVisibleConvertedFilesAreListed() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert");
        folder.mkdirs();
        File converted = new File(folder, "clip_vPlayer.mp3");
        converted.createNewFile();
        // No "_vPlayer" suffix, so it must not be listed.
        new File(folder, "song.mp3").createNewFile();
        // Has the suffix but starts with a dot, so it must not be listed either.
        new File(folder, ".hidden_vPlayer.mp3").createNewFile();

        AudioConvertViewModel model = new AudioConvertViewModel(RuntimeEnvironment.getApplication());
        // Runs the work the model posted, so that audioFiles holds its value before it is read.
        ShadowLooper.idleMainLooper();
        // The value is read as a plain List and each item cast to AudioItem where needed.
        List<?> items = (List<?>) model.audioFiles.getValue();
        assertEquals(1, items.size());
        assertEquals(converted.getPath(), ((AudioItem) items.get(0)).path);
    }
}
