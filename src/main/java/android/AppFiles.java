/*
 * Gathers one row's views from an item_home_video_list layout, so a list adapter can fill them
 * without further lookups. bind finds each child by id and passes it to the constructor, which
 * stores it in an Object-typed field that readers cast back.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of item_home_video_list: one file or folder in the folder picker's list, with its
 * thumbnail, name, size or date, duration, favourite badge and menu button.
 */
public final class AppFiles {
    /**
     * Each field is exactly the constructor argument, so a child missing from the layout leaves
     * its field null.
     */
    public final Object root;
    public final Object thumbnail;
    public final Object titleText;
    public final Object infoText;
    public final Object durationText;
    public final Object badgeIcon;
    public final Object moreButton;

    public AppFiles(ConstraintLayout root, ImageFilterView thumbnail, MaterialTextView titleText, MaterialTextView infoText,
                    MaterialTextView durationText, AppCompatImageView badgeIcon, AppCompatImageView moreButton) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.infoText = infoText;
        this.durationText = durationText;
        this.badgeIcon = badgeIcon;
        this.moreButton = moreButton;
    }

    /**
     * Unlike the bindings built with find, a missing id makes findViewById return null, and the
     * casts let null through, so an absent child becomes a null field rather than an error. The
     * root cast throws ClassCastException if view is not a ConstraintLayout.
     */
    public static AppFiles bind(View view) {
        return new AppFiles((ConstraintLayout) view,
                (ImageFilterView) view.findViewById(com.ixvivia.R.id.ivThumbnail),
                (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvFileName),
                (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvFileInfo),
                (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvDuration),
                (AppCompatImageView) view.findViewById(com.ixvivia.R.id.ivBadge),
                (AppCompatImageView) view.findViewById(com.ixvivia.R.id.ivMenu));
    }
}
