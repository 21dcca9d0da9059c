/*
 * Inflates fragment_explore and binds its views into final fields. inflate builds the layout
 * without attaching it and adds it to parent only when asked. The private constructor then looks
 * up each view through find, which fails at once, naming the resource of the first view it cannot
 * find. The layout's root must be a ScrollView, since the constructor casts it.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_explore: the link field with its paste and download buttons, the site
 * and tool icons, and the frame where the found downloads are shown.
 */
public final class ExploreBinding {
    public final ScrollView root;
    public final AppCompatImageView ivVideoMp3;
    public final AppCompatImageView tiktok;
    public final AppCompatImageView iv1;
    public final AppCompatImageView iv2;
    public final AppCompatImageView ivDailymotion;
    public final AppCompatImageView ivFacebook;
    public final AppCompatImageView ivPinterest;
    public final AppCompatImageView ivVimeo;
    public final AppCompatImageView ivTwitter;
    public final AppCompatImageView ivDownloads;
    public final AppCompatImageView ivInstagram;
    public final AppCompatImageView ivWP;
    public final AppCompatImageView ivBrowser;
    public final AppCompatImageView ivThemes;
    public final AppCompatEditText etInputLink;
    public final MaterialTextView paste;
    public final MaterialButton btnDownload;
    public final FrameLayout flHomeDownCon;

    /**
     * Fields are filled in declaration order, so the first missing id in that order is the one
     * reported. A view of an unexpected type throws ClassCastException at its assignment here,
     * because the cast in find is unchecked.
     */
    private ExploreBinding(View view) {
        // A root that is not a ScrollView throws ClassCastException here, before any lookup runs.
        this.root = (ScrollView) view;
        this.ivVideoMp3 = find(view, com.ixvivia.R.id.ivVideoMp3);
        this.tiktok = find(view, com.ixvivia.R.id.tiktok);
        this.iv1 = find(view, com.ixvivia.R.id.iv1);
        this.iv2 = find(view, com.ixvivia.R.id.iv2);
        this.ivDailymotion = find(view, com.ixvivia.R.id.ivDailymotion);
        this.ivFacebook = find(view, com.ixvivia.R.id.ivFacebook);
        this.ivPinterest = find(view, com.ixvivia.R.id.ivPinterest);
        this.ivVimeo = find(view, com.ixvivia.R.id.ivVimeo);
        this.ivTwitter = find(view, com.ixvivia.R.id.ivTwitter);
        this.ivDownloads = find(view, com.ixvivia.R.id.ivDownloads);
        this.ivInstagram = find(view, com.ixvivia.R.id.ivInstagram);
        this.ivWP = find(view, com.ixvivia.R.id.ivWP);
        this.ivBrowser = find(view, com.ixvivia.R.id.ivBrowser);
        this.ivThemes = find(view, com.ixvivia.R.id.ivThemes);
        this.etInputLink = find(view, com.ixvivia.R.id.etInputLink);
        this.paste = find(view, com.ixvivia.R.id.paste);
        this.btnDownload = find(view, com.ixvivia.R.id.btnDownload);
        this.flHomeDownCon = find(view, com.ixvivia.R.id.flHomeDownCon);
    }

    /** Like the generated bindings, a missing view is reported by its resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // getResourceName returns the full "package:type/entry" name; an id that matches no
            // resource makes it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    public static ExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, so
        // the constructor receives the ScrollView; the layout params are still taken from parent
        // when it is not null.
        View view = inflater.inflate(com.ixvivia.R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return new ExploreBinding(view);
    }
}
