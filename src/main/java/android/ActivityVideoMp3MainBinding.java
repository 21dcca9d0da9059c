/*
 * Inflates activity_video_mp3_main, fetches six children with ViewFinder.findRequiredView and
 * hands them with the root to the public constructor. There is no getRoot, so callers read the
 * root field directly. Nothing here sets visibility: the data container, audio list, empty layout
 * and progress bar keep whatever the layout declares.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of activity_video_mp3_main. */
public final class ActivityVideoMp3MainBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final MaterialButton btnSelectVideo;
    public final ConstraintLayout clData;
    public final RecyclerView rvAudio;
    public final LinearLayout llEmpty;
    public final ProgressBar progress;

    public ActivityVideoMp3MainBinding(ConstraintLayout root, AppCompatImageView ivBack, MaterialButton btnSelectVideo, ConstraintLayout clData, RecyclerView rvAudio, LinearLayout llEmpty, ProgressBar progress) {
        this.root = root;
        this.ivBack = ivBack;
        this.btnSelectVideo = btnSelectVideo;
        this.clData = clData;
        this.rvAudio = rvAudio;
        this.llEmpty = llEmpty;
        this.progress = progress;
    }

    public static ActivityVideoMp3MainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so root-level layout_ attributes give no layout params until
        // the view is attached.
        View view = inflater.inflate(com.ixvivia.R.layout.activity_video_mp3_main, null, false);
        // Lookups run in constructor-argument order, and each cast requires the layout's view for
        // that id to have the stated class, e.g. progress must be a ProgressBar.
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findRequiredView(com.ixvivia.R.id.ivBack, view);
        MaterialButton btnSelectVideo = (MaterialButton) ViewFinder.findRequiredView(com.ixvivia.R.id.btnSelectVideo, view);
        ConstraintLayout clData = (ConstraintLayout) ViewFinder.findRequiredView(com.ixvivia.R.id.clData, view);
        RecyclerView rvAudio = (RecyclerView) ViewFinder.findRequiredView(com.ixvivia.R.id.rvAudio, view);
        LinearLayout llEmpty = (LinearLayout) ViewFinder.findRequiredView(com.ixvivia.R.id.llEmpty, view);
        ProgressBar progress = (ProgressBar) ViewFinder.findRequiredView(com.ixvivia.R.id.progress, view);
        return new ActivityVideoMp3MainBinding((ConstraintLayout) view, ivBack, btnSelectVideo, clData, rvAudio, llEmpty, progress);
    }
}
