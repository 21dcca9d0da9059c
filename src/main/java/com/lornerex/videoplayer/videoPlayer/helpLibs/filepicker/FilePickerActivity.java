/*
 * Hosts a file picker fragment. It reads the start path, mode, directory creation and multi-select
 * settings from the launching intent and passes them to a FilePickerFragment as arguments. The
 * picked Uri is reported back through setResult. The result stays cancelled until finishWithResult
 * is called.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.filepicker;

import android.BaseActivity;
import android.FilePickerFragment;
import android.FilePickerListener;
import android.PickerFragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvivia.R;

@SuppressLint("Registered")
public class FilePickerActivity extends BaseActivity implements FilePickerListener {
    /**
     * Defaults that are kept when the intent lacks the matching extra.
     */
    public String startPath = null;
    public int mode = 0;
    public boolean allowCreateDir = false;
    public boolean allowMultiple = false;

    /**
     * Finish with ok and return the selected file.
     *
     */
    public final void finishWithResult(final Uri data) {
        // The chosen Uri travels as the intent data with RESULT_OK, for the caller's
        // activity-result handler.
        final Intent i = new Intent();

        i.setData(data);

        setResult(Activity.RESULT_OK, i);

        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Use the parent's layout
        setContentView(R.layout.nnf_activity_filepicker);

        // Read the given configuration

        final Intent i = getIntent();
        if (i != null) {
            // Each extra falls back to the current field value when absent; startPath stays null
            // if it is missing.
            startPath = i.getStringExtra("nononsense.intent.START_PATH");
            mode = i.getIntExtra("nononsense.intent.MODE", mode);
            allowCreateDir = i.getBooleanExtra("nononsense.intent.ALLOW_CREATE_DIR", allowCreateDir);
            allowMultiple = i.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        }

        // Find the FileFragment
        // Either an existing one(orientation change) or create a new one
        final FragmentManager fm = getSupportFragmentManager();
        // After recreation, such as a rotation, the tagged fragment still exists, so its state is
        // reused rather than rebuilt.
        Fragment fragment = (PickerFragment) fm.findFragmentByTag("filepicker_fragment");

        if (fragment == null) {
            // Create new Fragment
            fragment = new FilePickerFragment();
            String path = startPath;
            if (path == null) {
                // Without a start path, browsing begins at the external storage root.
                path = Environment.getExternalStorageDirectory().getPath();
            }
            // Existing arguments are extended rather than replaced.
            Bundle args = fragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            if (path != null) {
                args.putString("KEY_START_PATH", path);
            }
            args.putBoolean("KEY_ALLOW_DIR_CREATE", allowCreateDir);
            args.putBoolean("KEY_ALLOW_MULTIPLE", allowMultiple);
            args.putInt("KEY_MODE", mode);
            fragment.setArguments(args);
        }

        // Add it to the activity
        fm.beginTransaction().replace(R.id.fragment, fragment, "filepicker_fragment").commit();

        // Set early so that leaving by back or home returns RESULT_CANCELED unless
        // finishWithResult overrides it.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button closes the picker, leaving the cancelled result.
            case android.R.id.home:
                finish();
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
