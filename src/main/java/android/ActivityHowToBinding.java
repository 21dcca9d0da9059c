/*
 * Inflates activity_how_to and fetches its pager and next label through
 * ViewFinder.findRequiredView before constructing the binding. The public constructor only stores
 * what it is given, so a binding built directly skips those lookups.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;

/** Views of activity_how_to. */
public final class ActivityHowToBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final MaterialTextView tvNext;

    public ActivityHowToBinding(LinearLayout root, ViewPager viewPager, MaterialTextView tvNext) {
        this.root = root;
        this.viewPager = viewPager;
        this.tvNext = tvNext;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityHowToBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.ixvivia.R.layout.activity_how_to, null, false);
        // The pager is fetched before tvNext; the casts fix the classes the layout must use for
        // these ids.
        ViewPager viewPager = (ViewPager) ViewFinder.findRequiredView(com.ixvivia.R.id.viewPager, view);
        MaterialTextView tvNext = (MaterialTextView) ViewFinder.findRequiredView(com.ixvivia.R.id.tvNext, view);
        return new ActivityHowToBinding((LinearLayout) view, viewPager, tvNext);
    }
}
