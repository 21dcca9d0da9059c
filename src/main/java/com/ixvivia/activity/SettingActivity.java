/*
 * Settings screen where each row either opens a choice dialog for screen orientation, smallest
 * video size or video formats, or starts the theme chooser, the bundled privacy policy or the
 * store page. Each dialog is pre-checked from Prefs. Its selection listener and OK listener share
 * one mutable array, so OK sees what the user picked. A theme change event recreates the activity
 * so the new theme and header image apply.
 */
package com.ixvivia.activity;

import android.AssetReader;
import android.ImageLoader;
import android.ImageOptions;
import android.RequestManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.ThemeChangeEvent;
import android.FormatOk;
import android.FormatSelector;
import android.ThemeHelper;
import android.net.Uri;
import android.OrientationOk;
import android.os.Bundle;
import android.OrientationSelector;
import android.Prefs;
import android.SizeOk;
import android.SizeSelector;
import android.text.Spanned;
import android.BaseActivity;
import android.Utils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that lets the user choose the app theme, screen orientation,
 * smallest video size, and video formats.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public AppCompatImageView themeImage;
    public TextView orientationText;
    /**
     * Does nothing. The Cancel buttons use it, and an AlertDialog closes itself after a button
     * press.
     */
    public DialogInterface.OnClickListener dismissListener = (dialog, which) -> {
    };
    public AppBarLayout appBar;

    /**
     * Initializes the settings layout, loads the current theme background image,
     * and displays the current screen orientation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        appBar = findViewById(R.id.appBar);
        toolbar = findViewById(R.id.toolbar);
        themeImage = findViewById(R.id.ivTheme);
        orientationText = findViewById(R.id.tvCurrentOrientation);
        // One background resource styles the app bar and is also loaded into themeImage as the
        // preview of the current theme.
        int background = ThemeHelper.getThemeBackground();
        appBar.setBackgroundResource(background);
        RequestManager requestManager = ImageLoader.with(this);
        Integer num = background;
        requestManager.k().load(num).apply(ImageOptions.create()).into(themeImage);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        themeImage.setOnClickListener(this);
        findViewById(R.id.llChooseTheme).setOnClickListener(this);
        findViewById(R.id.llScreenOrientation).setOnClickListener(this);
        findViewById(R.id.llVideoSize).setOnClickListener(this);
        findViewById(R.id.llVideoFormat).setOnClickListener(this);
        findViewById(R.id.tvPolicy).setOnClickListener(this);
        findViewById(R.id.tvLegal).setOnClickListener(this);
        findViewById(R.id.tvRateForUs).setOnClickListener(this);
        updateOrientationLabel();
    }

    /**
     * Handles clicks on theme, orientation, size, format, policy, legal and rating options.
     * Shows the corresponding choice dialogs, the privacy policy (for policy and legal alike), or
     * the store page.
     */
    @Override
    public void onClick(View view) {
        // Not used for orientation. The size dialog below stores its preset row index here.
        int orientation;
        switch (view.getId()) {
            case R.id.llScreenOrientation:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.screen_orientation);
                String[] orientations = new String[]{
                        getString(R.string.auto), getString(R.string.portrait), getString(R.string.landscape)
                };
                // One-element array so OrientationSelector and OrientationOk share a single value.
                // The selector changes it and the OK listener reads it.
                int[] selectedIndex = new int[]{Prefs.getOrientation()};
                // A stored 1 selects row 0 (auto), 2 selects row 1 (portrait), and any other value
                // selects row 2 (landscape). This matches the mapping in updateOrientationLabel.
                int checkedItem = selectedIndex[0] == 1 ? 0 : selectedIndex[0] == 2 ? 1 : 2;
                OrientationSelector orientationSelector = new OrientationSelector(this, selectedIndex);
                builder.setSingleChoiceItems(orientations, checkedItem, orientationSelector);
                builder.setPositiveButton(R.string.ok, new OrientationOk(this, selectedIndex));
                builder.setNegativeButton(R.string.cancel, dismissListener);
                showAlertDialog(builder.create());
                break;

            case R.id.llVideoFormat:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                ArrayList<String> list = (ArrayList<String>) Utils.getSupportedFormats();
                int formatsCount = list.size();
                String[] formats = list.toArray(new String[formatsCount]);
                // Each format starts checked when it appears in the saved list. The array is
                // shared by FormatSelector and FormatOk, and formats gives the name at each index.
                boolean[] formatChecks = new boolean[formatsCount];
                List<String> savedFormats = Prefs.getSelectedFormats();
                for (int i = 0; i < formatsCount; i++) {
                    formatChecks[i] = savedFormats.contains(formats[i]);
                }
                builder2.setTitle(R.string.video_format);
                FormatSelector formatSelector = new FormatSelector(this, formatChecks);
                builder2.setMultiChoiceItems(formats, formatChecks, formatSelector);
                builder2.setPositiveButton(R.string.ok, new FormatOk(this, formatChecks, formats));
                builder2.setNegativeButton(R.string.cancel, dismissListener);
                showAlertDialog(builder2.create());
                break;

            case R.id.llVideoSize:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle(R.string.video_size);
                ArrayList<String> list2 = new ArrayList<>();
                list2.add("1 M");
                list2.add("5 M");
                list2.add("10 M");
                list2.add("20 M");
                list2.add("30 M");
                String[] sizeValues = list2.toArray(new String[list2.size()]);
                // Stored smallest size, using the same numbers as the labels above. Defaults to 1
                // when it was never set.
                int[] selected = new int[]{Prefs.getPreferences().getInt("smallestSize", 1)};
                // Maps 1 to row 0, 5 to row 1, 10 to row 2, 20 to row 3, and any other value to
                // row 4. For example, a stored 20 opens the dialog with "20 M" checked.
                if (selected[0] == 1) orientation = 0;
                else if (selected[0] == 5) {
                    orientation = 1;
                } else if (selected[0] == 10) {
                    orientation = 2;
                } else orientation = selected[0] == 20 ? 3 : 4;
                // selected is shared by SizeSelector and SizeOk, the same way as the orientation
                // array.
                SizeSelector sizeSelector = new SizeSelector(this, selected);
                builder3.setSingleChoiceItems(sizeValues, orientation, sizeSelector);
                builder3.setPositiveButton(R.string.ok, new SizeOk(this, selected));
                builder3.setNegativeButton(R.string.cancel, dismissListener);
                showAlertDialog(builder3.create());
                break;

            case R.id.ivTheme:
            case R.id.llChooseTheme:
                ThemeHelper.showThemeChooser(this);
                break;

            case R.id.tvLegal:
            case R.id.tvPolicy:
                try {
                    // Reads the bundled policy asset as UTF-8 and renders it as HTML. Any failure
                    // while opening or reading it shows a toast instead of a dialog.
                    String html = AssetReader.readText(getAssets().open("privacy_policy.html"), "utf-8");
                    AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                    builder4.setTitle(R.string.privacy_policy);
                    Spanned policyText = Utils.toHtml(html);
                    builder4.setMessage(policyText);
                    // A null listener means OK simply closes the dialog.
                    builder4.setPositiveButton(R.string.ok, null);
                    showAlertDialog(builder4.create());
                } catch (Exception e) {
                    Utils.showToast(this, R.string.something_went_wrong);
                }
                break;
            case R.id.tvRateForUs:
                try {
                    // The market: scheme opens the store app. NO_HISTORY keeps that screen out of
                    // the history stack once the user leaves it.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If no app handles market: links, the web store page opens instead. Any
                        // other failure falls through to the outer toast.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" +
                                        getPackageName())));
                    }
                } catch (Exception e) {
                    Utils.showToast(this, R.string.something_went_wrong);
                }
                break;
        }
    }

    /**
     * Refreshes the orientation label text to reflect the currently selected
     * setting.
     */
    public void updateOrientationLabel() {
        int orientation = Prefs.getOrientation();
        // Same mapping as the dialog: 1 is auto, 2 is portrait, and any other value shows
        // landscape.
        int text = orientation == 1 ? R.string.auto : orientation == 2 ? R.string.portrait : R.string.landscape;
        this.orientationText.setText(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(ThemeChangeEvent event) {
        // recreate reruns onCreate, so the app bar and the preview image pick up the new theme's
        // background.
        setTheme(event.theme);
        recreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The Up arrow behaves like the back button.
            this.onBackPressed();
        }//end if()
        return super.onOptionsItemSelected(menuItem);
    }

}
