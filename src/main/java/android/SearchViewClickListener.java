package android;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements android.view.View.OnClickListener {
    // Dispatches a click on one of the SearchView's controls by action type
    @Override
    public final void onClick(View v) {
        SearchView searchView = this.searchView;
        // Any value other than 0 or 1 falls to the default branch.
        switch (actionType) {
            case 0: // Clear the search text
                // Empties the text field before calling i.
                searchView.l.setText("");
                searchView.i();
                break;
            case 1:
                searchView.k();
                break;
            default: // Only acts while the view is neither hidden nor hiding
                // Skipped while the view is hidden or hiding.
                if (!searchView.D.equals(VisibilityState.HIDDEN) && !searchView.D.equals(VisibilityState.HIDING)) {
                    searchView.q.j();
                }
                break;
        }
    }

    // Stores the associated SearchView instance
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int actionType) {
        this.actionType = actionType;
        this.searchView = searchView;
    }

    public final int actionType;
}
