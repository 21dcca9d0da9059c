/*
 * Inflates activity_home and keeps its views in final fields that the private constructor fills,
 * one find call per field in declaration order. Both inflate overloads end in that same
 * constructor, so a binding that was built has no null field.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of activity_home: the home screen's toolbar, pager, bottom tabs and the multi-select bar.
 */
public final class ActivityHomeBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ViewPager viewPager;
    public final View viewDivider;
    public final ConstraintLayout bottomNavigation;
    public final LinearLayout llBottom;
    public final MaterialTextView tvVideo;
    public final MaterialTextView tvHot;
    public final MaterialTextView tvMusic;
    public final ConstraintLayout clPlayMusic;
    public final LottieAnimationView ivPlayMusic;
    public final MaterialTextView tvMusicDemo;
    public final MaterialTextView tvExplore;
    public final MaterialTextView tvPrivate;
    public final Flow flowMultipleMenu;
    public final MaterialTextView tvLock;
    public final MaterialTextView tvDelete;
    public final MaterialTextView tvAddToPlaylist;
    public final MaterialTextView tvMore;
    public final ConstraintLayout clMultipleTitle;
    public final AppCompatImageView ivCloseMultiple;
    public final MaterialCheckBox cbMultiple;

    private ActivityHomeBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = find(root, R.id.toolbar);
        this.viewPager = find(root, R.id.viewPager);
        this.viewDivider = find(root, R.id.viewDivider);
        this.bottomNavigation = find(root, R.id.bottomNavigation);
        this.llBottom = find(root, R.id.llBottom);
        this.tvVideo = find(root, R.id.tvVideo);
        this.tvHot = find(root, R.id.tvHot);
        this.tvMusic = find(root, R.id.tvMusic);
        this.clPlayMusic = find(root, R.id.clPlayMusic);
        this.ivPlayMusic = find(root, R.id.ivPlayMusic);
        this.tvMusicDemo = find(root, R.id.tvMusicDemo);
        this.tvExplore = find(root, R.id.tvExplore);
        this.tvPrivate = find(root, R.id.tvPrivate);
        this.flowMultipleMenu = find(root, R.id.flowMultipleMenu);
        this.tvLock = find(root, R.id.tvLock);
        this.tvDelete = find(root, R.id.tvDelete);
        this.tvAddToPlaylist = find(root, R.id.tvAddToPlaylist);
        this.tvMore = find(root, R.id.tvMore);
        this.clMultipleTitle = find(root, R.id.clMultipleTitle);
        this.ivCloseMultiple = find(root, R.id.ivCloseMultiple);
        this.cbMultiple = find(root, R.id.cbMultiple);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to passing no parent and no attach, so the root gets no layout params from a
     * container.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent; a non-null parent still lets the root's layout_ attributes become layout params.
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; parent must be non-null whenever
            // attachToParent is true, or this line throws.
            parent.addView(view);
        }
        return new ActivityHomeBinding((ConstraintLayout) view);
    }

    // Throws naming the first view the layout lacks, as the other bindings do. The home screen's
    // other bindings look their views up through it too.
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        // A null result is the only case rejected here; a view of the wrong class passes and fails
        // later at the caller's assignment.
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // getResourceName gives the package:type/entry form, e.g. com.ixvivia:id/toolbar, so
            // the message says exactly which id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked: with erasure the real cast happens where the caller stores the result, e.g.
        // storing the view of a toolbar id into a ViewPager field throws ClassCastException at
        // that assignment.
        return (T) view;
    }
}
