/*
 * Turns a click on one of a browser tab's buttons into an action on its WebViewFragment, picked by
 * the kind fixed at construction. Refresh reads the fragment's loading flag to choose between stop
 * and reload and keeps the loading animation in step. The title and the search card share
 * askAddress, which opens a one-line dialog and hands the resolved URL to the fragment's loadUrl.
 * The bookmark button toggles the page's rows in BrowserDatabase and then refreshes the icon.
 */
package android;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.browser.database.BrowserDatabase;

/**
 * The buttons of a browser tab, by kind: 0 refresh (stop while a page loads), 1 the page title and
 * 2 the home page's search card (both ask for an address or search words), 3 home, 4 bookmark or
 * un-bookmark the page.
 */
public final class WebViewClickListener implements View.OnClickListener {
    /** Words that are no address are searched here. */
    public static final String SEARCH_URL = "https://www.google.com/search?q=";

    public final WebViewFragment fragment;
    public final int kind;

    public WebViewClickListener(WebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WebViewFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The same button both stops and reloads, so the loading flag must be current when
                // the click comes, or it would reload a page that is still loading.
                if (fragment.loading.get()) {
                    fragment.webView.stopLoading();
                    fragment.stopLoadingAnimation();
                } else {
                    fragment.webView.reload();
                    fragment.startLoadingAnimation();
                }
                return;
            case 1:
            case 2:
                // The title's dialog starts from the shown page's URL so it can be edited; the
                // search card's dialog starts empty.
                askAddress(fragment, this.kind == 1 ? (String) fragment.currentPage.url : "");
                return;
            case 3:
                // The load and its animation are stopped before the home page is shown, so neither
                // keeps running behind it.
                fragment.webView.stopLoading();
                fragment.stopLoadingAnimation();
                fragment.setHomeVisible(true);
                return;
            default:
                String url = (String) fragment.currentPage.url;
                // Before any page has loaded there is no URL to bookmark.
                if (url == null) {
                    return;
                }
                BrowserDatabase database = BrowserDatabase.getInstance();
                // removeBookmark deletes every row with this URL, so duplicate bookmarks all go in
                // one click.
                if (database.isBookmarked(url)) {
                    database.removeBookmark(url);
                } else {
                    // A page whose title has not arrived yet is saved under its URL.
                    String title = fragment.currentPage.title != null ? fragment.currentPage.title : url;
                    database.addBookmark(new BookmarkItem(title, url, "ic_globe_bookmark", null, null));
                }
                // Runs after either branch so the icon matches the new database state.
                fragment.updateBookmarkIcon();
        }
    }

    /**
     * An address (with or without its scheme) is opened as it is; anything else is searched.
     */
    static void askAddress(WebViewFragment fragment, String current) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is.
        Context context = fragment.requireContext();
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(com.ixvivia.R.string.search_or_type_url);
        if (current != null) {
            input.setText(current);
            input.selectAll();
        }
        AlertDialog dialog = new DialogBuilder(context, 0).setContent(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) {
                        return;
                    }
                    String url;
                    if (URLUtil.isValidUrl(text)) {
                        url = text;
                    } else if (!text.contains(" ") && text.contains(".")) {
                        url = "https://" + text;
                    } else {
                        url = SEARCH_URL + Uri.encode(text);
                    }
                    fragment.loadUrl(url, text);
                })
                .setNegativeButton(com.ixvivia.R.string.cancel, null)
                .create();
        // getViewLifecycleOwner throws when the fragment has no view.
        DialogLifecycle.show(fragment.getViewLifecycleOwner(), dialog);
    }
}
