package android;

import android.widget.EditText;

/**
 * A search bar over a list (ClickHandler2 kind 3, its clear button: the text is emptied and the
 * list refreshed). Which screen's search it was stands nowhere and nothing builds kind 3; only the
 * members that case uses.
 */
public abstract class SearchController {
    public EditText searchInput;

    public abstract void refresh();
}
