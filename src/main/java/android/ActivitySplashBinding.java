/*
 * Inflates activity_splash and fetches its progress view and action button with
 * ViewFinder.findRequiredView before calling the public constructor, which only stores the three
 * views.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** Views of activity_splash. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar animationView;
    public final MaterialButton actionButton;

    public ActivitySplashBinding(ConstraintLayout root, ProgressBar animationView, MaterialButton actionButton) {
        this.root = root;
        this.animationView = animationView;
        this.actionButton = actionButton;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.ixvivia.R.layout.activity_splash, null, false);
        // animationView is typed as a ProgressBar, so the layout's view with that id must be one
        // or the cast throws; the button is fetched after it.
        ProgressBar animationView = (ProgressBar) ViewFinder.findRequiredView(com.ixvivia.R.id.animationView, view);
        MaterialButton actionButton = (MaterialButton) ViewFinder.findRequiredView(com.ixvivia.R.id.actionButton, view);
        return new ActivitySplashBinding((ConstraintLayout) view, animationView, actionButton);
    }
}
