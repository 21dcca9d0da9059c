/*
 * Keeps the browser activity's web fragments in step with fragment lifecycle events. When a
 * WebViewFragment's view is created, it hides every other web fragment, adds the new one to the
 * persisted fragment set and makes it current. When one is destroyed, it either clears the
 * selection (no web fragments left) or shows and selects a remaining one. It then removes the
 * destroyed fragment from the persisted set. Nothing happens for other fragment types, a null
 * activity or an activity whose lifecycle state is DESTROYED.
 */
package android;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornerex.browser.activity.BrowserHomeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class HomeFragmentCallbacks extends CoroutineLauncher {
    public final BrowserHomeActivity activity;

    public HomeFragmentCallbacks(BrowserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
        if (fragment instanceof WebViewFragment) {
            BrowserHomeActivity homeActivity = this.activity;
            // Events that arrive after the activity is destroyed are ignored, so no fragment is
            // hidden, saved or selected then.
            if (homeActivity != null && ((TrackedLifecycle)homeActivity.getLifecycle()).state != LifecycleState.DESTROYED) {
                HashSet instances = BrowserHomeActivity.instances;
                // Hide every other web fragment before showing the new one.
                for (WebViewFragment other : (ArrayList<WebViewFragment>) homeActivity.getWebFragments()) {
                    if (other != fragment) {
                        FragmentVisibility.hide(homeActivity.fragmentTracker, other);
                    }
                }

                WebViewFragment webFragment = (WebViewFragment)fragment;
                FragmentSetStore store = homeActivity.fragmentStore;
                Set fragments = store.load();
                // The set is saved only when add reports a new member, so a repeated view creation
                // for the same fragment writes nothing.
                if (fragments.add(webFragment)) {
                    store.save(fragments);
                }

                homeActivity.setCurrentFragment(webFragment);
            }
        }

    }

    @Override
    public final void onFragmentDestroyed(Fragment fragment) {
        if (fragment instanceof WebViewFragment) {
            BrowserHomeActivity homeActivity = this.activity;
            if (homeActivity != null && ((TrackedLifecycle)homeActivity.getLifecycle()).state != LifecycleState.DESTROYED) {
                HashSet instances = BrowserHomeActivity.instances;
                ArrayList remaining = homeActivity.getWebFragments();
                // With no web fragments left, passing null to selectFragment clears the selection
                // instead of picking one.
                if (remaining.isEmpty()) {
                    homeActivity.selectFragment((WebViewFragment)null, false);
                } else {
                    WebViewFragment last = (WebViewFragment)Strings.elementFromEnd(1, remaining);
                    FragmentVisibility.show(homeActivity.fragmentTracker, last);
                    homeActivity.setCurrentFragment(last);
                }

                // The persisted set changes only after the new selection is made, and it is
                // rewritten only if the fragment was actually in it.
                WebViewFragment webFragment = (WebViewFragment)fragment;
                FragmentSetStore store = homeActivity.fragmentStore;
                Set fragments = store.load();
                if (fragments.remove(webFragment)) {
                    store.save(fragments);
                }

            }
        }
    }
}
