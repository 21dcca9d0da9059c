/*
 * Handles taps on the audio gallery's tool buttons, one listener instance per button, with mode
 * choosing the action. It works directly on the gallery activity's state. Mode 1 reverses the
 * adapter's list in place and redraws it. Every mode other than 0 and 1 returns the selected paths
 * as the activity's result and closes the gallery.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lornerex.videoplayer.gallery.GalleryAudioMainActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The audio gallery's tool buttons. Mode 0 is back, mode 1 turns the list's order round, mode 2
 * hands the chosen tracks' paths back to the screen that opened the gallery (the "filePaths"
 * extra).
 */
public final class AudioClickListener implements View.OnClickListener {
    public final GalleryAudioMainActivity activity;
    public final int mode;

    public AudioClickListener(GalleryAudioMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        GalleryAudioMainActivity galleryAudioMainActivity = this.activity;
        switch (this.mode) {
            case 0:
                galleryAudioMainActivity.onBackPressed();
                break;
            case 1:
                AudioListAdapter adapter = galleryAudioMainActivity.adapter;
                // While the activity has no adapter yet, the reverse tap does nothing.
                if (adapter != null) {
                    Collections.reverse(adapter.items);
                    adapter.refresh();
                }
                break;
            default:
                // With nothing selected the gallery stays open and only shows a hint.
                if (galleryAudioMainActivity.selectedItems.isEmpty()) {
                    Toast.makeText(galleryAudioMainActivity, com.ixvivia.R.string.select_audio, Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent();
                // The selection is copied into a new ArrayList, the type putStringArrayListExtra
                // requires.
                intent.putStringArrayListExtra("filePaths", new ArrayList<String>(galleryAudioMainActivity.selectedItems));
                // The result is set before finish so that the opening screen receives it.
                galleryAudioMainActivity.setResult(Activity.RESULT_OK, intent);
                galleryAudioMainActivity.finish();
                break;
        }
    }
}
