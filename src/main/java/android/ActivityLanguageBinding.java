/*
 * Inflates activity_language, fetches the back icon, done label and language list with
 * ViewFinder.findRequiredView, and passes them with the root to the constructor, which only stores
 * them. getRoot hands back the inflated root.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/** Views of activity_language. */
public final class ActivityLanguageBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivBack;
    public final MaterialTextView tvDone;
    public final RecyclerView rvLanguage;

    public ActivityLanguageBinding(LinearLayout root, AppCompatImageView ivBack, MaterialTextView tvDone, RecyclerView rvLanguage) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvDone = tvDone;
        this.rvLanguage = rvLanguage;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes give no layout params until
        // something attaches it.
        View view = inflater.inflate(com.ixvivia.R.layout.activity_language, null, false);
        // Lookups run in the order ivBack, tvDone, rvLanguage, and each cast fixes the class the
        // layout must use for that id.
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findRequiredView(com.ixvivia.R.id.ivBack, view);
        MaterialTextView tvDone = (MaterialTextView) ViewFinder.findRequiredView(com.ixvivia.R.id.tvDone, view);
        RecyclerView rvLanguage = (RecyclerView) ViewFinder.findRequiredView(com.ixvivia.R.id.rvLanguage, view);
        return new ActivityLanguageBinding((LinearLayout) view, ivBack, tvDone, rvLanguage);
    }
}
