package android;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lornerex.browser.activity.BrowserHomeActivity;

/**
 * The in-app browser's history page (tbl_history rows, a search bar, a clear button). The page
 * itself is not laid out and nothing builds it yet; these are only the members its handlers use:
 * ClickHandler2 kind 16 (back, search, reset, clear), DownloadObserver kind 2 (the list's
 * observer) and SwitchingCallback.onBind (a row's binder).
 */
public abstract class HistoryFragment extends Fragment {
    public BrowserHomeActivity activity;
    public final Views binding = new Views();

    public abstract void showSearch();

    /** Deletes every history row (the clear button's confirmation). */
    public abstract void clearHistory();

    public static final class Views {
        public View searchInput;
        public View actionIcon;
    }
}
