package com.lornerex.videoplayer;

import android.BaseThemeActivity;
import android.ItemBinderAdapter;
import android.ThemeCallback;
import android.ThemeOption;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvivia.R;

import java.util.ArrayList;

/**
 * Lets the user choose the app's theme. Each tile stores its code under "KeyThemeCode", which
 * BaseThemeActivity and the home screen read; the picture tile (code 100) picks and crops an
 * image for a picture theme instead.
 */
public final class VPlayerThemesActivity extends BaseThemeActivity {
    public static int flag;
    /**
     * Opens the image picker; the picked Uri goes to ThemeCallback mode 0, which starts the crop.
     */
    public ActivityResultLauncher<String> imagePicker;
    /**
     * Runs the crop; its result goes to ThemeCallback's crop mode.
     */
    public ActivityResultLauncher<Intent> cropLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the activity reaches STARTED.
        this.imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ThemeCallback(this, 0));
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ThemeCallback(this, 1));
        setContentView(R.layout.activity_vplayer_themes);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The codes BaseThemeActivity knows without a picture, then the picture tile.
        ArrayList<ThemeOption> themes = new ArrayList<>();
        themes.add(new ThemeOption(99, ContextCompat.getDrawable(this, R.drawable.theme_preview_dark)));
        themes.add(new ThemeOption(0, ContextCompat.getDrawable(this, R.drawable.theme_preview_white)));
        themes.add(new ThemeOption(1, ContextCompat.getDrawable(this, R.drawable.theme_bg_1)));
        themes.add(new ThemeOption(2, ContextCompat.getDrawable(this, R.drawable.theme_bg_2)));
        themes.add(new ThemeOption(3, ContextCompat.getDrawable(this, R.drawable.theme_bg_3)));
        themes.add(new ThemeOption(100, ContextCompat.getDrawable(this, R.drawable.theme_preview_picture)));
        RecyclerView rvThemes = findViewById(R.id.rvThemes);
        rvThemes.setLayoutManager(new GridLayoutManager(this, 3));
        rvThemes.setAdapter(new ItemBinderAdapter(themes, R.layout.item_theme, new ThemeCallback(this, 0)));
    }
}
