package android;

import android.view.View;

import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity;

/**
 * The private locker's multiple-selection bar, which its fragments show while their list selects
 * items (the app's part of MultiDelegate, which stays out of the build).
 */
public final class LockerSelectionBar {
    public final PrivateLockerActivity activity;

    public LockerSelectionBar(PrivateLockerActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows or hides the menu and the title bar; when shown, the adapter's selection count goes to
     * the locker's counter at once and on every change.
     */
    public void setMultipleSelection(boolean enabled, VideoListAdapter adapter) {
        int visibility = enabled ? View.VISIBLE : View.GONE;
        ((View) activity.binding.flowMultipleMenu).setVisibility(visibility);
        ((View) activity.binding.clMultipleTitle).setVisibility(visibility);
        if (enabled) {
            activity.adapter = adapter;
            adapter.setSelectionListener(activity.selectedCountChange);
            adapter.notifySelectionChanged();
        }
    }
}
