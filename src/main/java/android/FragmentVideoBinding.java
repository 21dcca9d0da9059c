/*
 * Inflates the home video page's layout and looks up its views once, so callers reach them as
 * fields. inflate builds the view tree, attaches it to the parent when asked, and hands the root
 * to the private constructor. The constructor then resolves each id against that root.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.textview.MaterialTextView;

import com.ixvivia.R;

/**
 * Binding of fragment_home_video, the home screen's video page: the history strip, the list's sort
 * and view-mode buttons, the video list's container (the videos, folders and playlists tabs) and the
 * overlay that blocks the page during a multi-selection.
 */
public final class FragmentVideoBinding {
    public final FrameLayout root;
    public final ConstraintLayout clHistory;
    public final RecyclerView rvHistoryVideo;
    public final MaterialTextView tvSort;
    public final MaterialTextView tvViewMode;
    public final FrameLayout flVideoList;
    public final FrameLayout flDisabled;
    public final TabLayout tabVideo;
    public final ViewPager vpVideo;

    /**
     * Every lookup runs once, here, and searches only this root, so the fields belong to this
     * inflation's views alone.
     */
    private FragmentVideoBinding(FrameLayout root) {
        this.root = root;
        this.clHistory = ActivityHomeBinding.find(root, R.id.clHistory);
        this.rvHistoryVideo = ActivityHomeBinding.find(root, R.id.rvHistoryVideo);
        this.tvSort = ActivityHomeBinding.find(root, R.id.tvSort);
        this.tvViewMode = ActivityHomeBinding.find(root, R.id.tvViewMode);
        this.flVideoList = ActivityHomeBinding.find(root, R.id.flVideoList);
        this.flDisabled = ActivityHomeBinding.find(root, R.id.flDisabled);
        this.tabVideo = ActivityHomeBinding.find(root, R.id.tabVideo);
        this.vpVideo = ActivityHomeBinding.find(root, R.id.vpVideo);
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot false so the returned view is the layout's own root
     * rather than parent. It is then added by hand when asked, so parent must not be null when
     * attachToParent is true.
     */
    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast holds only while fragment_home_video's top element is a FrameLayout.
        return new FragmentVideoBinding((FrameLayout) view);
    }
}
