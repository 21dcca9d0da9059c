package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lornerex.videoplayer.gallery.GalleryMainActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The gallery's tool buttons. Mode 0 is back, mode 1 sorts the open folder's files, mode 2 hands
 * the chosen files' paths back to the screen that opened the gallery (the "filePaths" extra).
 */
public final class MainClickListener implements View.OnClickListener {
    public final GalleryMainActivity activity;
    public final int mode;

    public MainClickListener(GalleryMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        GalleryMainActivity galleryMainActivity = this.activity;
        switch (this.mode) {
            case 0:
                galleryMainActivity.onBackPressed();
                break;
            case 1:
                // Newest first as read; each tap turns the order round.
                CheckBoxAdapter adapter = galleryMainActivity.adapter;
                if (adapter != null) {
                    Collections.reverse(adapter.posts);
                    adapter.refresh();
                }
                break;
            default:
                if (galleryMainActivity.selectedItems.isEmpty()) {
                    Toast.makeText(galleryMainActivity, com.ixvivia.R.string.select_video, Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("filePaths", new ArrayList<String>(galleryMainActivity.selectedItems));
                galleryMainActivity.setResult(Activity.RESULT_OK, intent);
                galleryMainActivity.finish();
                break;
        }
    }
}
