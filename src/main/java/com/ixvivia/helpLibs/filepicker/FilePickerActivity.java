/*
 * Provides the picker fragment for this activity. L creates an ov and fills its argument Bundle
 * with the start path, mode, multi-select flag and directory-creation flag, then returns it.
 */
package com.ixvivia.helpLibs.filepicker;

import android.annotation.SuppressLint;
import android.m;
import android.n;
import android.os.Bundle;
import android.os.Environment;
import android.ov;

import java.io.File;

@SuppressLint("Registered")
public class FilePickerActivity extends m<File> {
    @Override
    public n<File> L(
            String startPath,
            final int mode,
            final boolean allowMultiple,
            final boolean allowDirCreate) {
        ov fragment = new ov();

        if (startPath == null) {
            // A null start path falls back to the external storage root.
            startPath = Environment.getExternalStorageDirectory().getPath();
        }
        // Reuses a Bundle already on the fragment, so its other keys are kept; otherwise a fresh
        // Bundle is used.
        Bundle args = fragment.c_3;
        if (args == null) {
            args = new Bundle();
        }
        if (startPath != null) {
            args.putString("KEY_START_PATH", startPath);
        }
        args.putBoolean("KEY_ALLOW_DIR_CREATE", allowDirCreate);
        args.putBoolean("KEY_ALLOW_MULTIPLE", allowMultiple);
        args.putInt("KEY_MODE", mode);
        // y0 receives the bundle even when it is the one already on the fragment.
        fragment.y0(args);
        return fragment;
    }
}
