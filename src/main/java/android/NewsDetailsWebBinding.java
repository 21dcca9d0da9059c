/*
 * Holds the thirteen views of a browser tab, each stored as given by the one constructor, so the
 * tab's code reaches them by field instead of looking them up. All fields are final, so a binding
 * belongs to a single inflated view tree.
 */
package android;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_webview, a browser tab: the home page (search card and bookmarks grid),
 * the page's top bar (title, refresh, home, bookmark) with its progress bar, the WebView's frame
 * and the native ad's frame.
 */
public final class NewsDetailsWebBinding {
    /**
     * The layout's top frame, which holds all the other views.
     */
    public final FrameLayout root;
    /**
     * The frame a loaded native ad's view is put into.
     */
    public final FrameLayout nativeAdContainer;
    public final FrameLayout webContainer;
    public final AppCompatImageView bookmarkButton;
    public final AppCompatImageView homeButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView refreshButton;
    /**
     * The home page; it holds searchCard and the bookmarks grid in recyclerView.
     */
    public final LinearLayout homeLayout;
    public final MaterialCardView searchCard;
    public final LinearLayout webLayout;
    public final LinearProgressIndicator progressIndicator;
    /**
     * The home page's bookmarks grid.
     */
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;

    /**
     * Takes the views in field order; none is checked for null, so a missing view shows only when
     * it is used.
     */
    public NewsDetailsWebBinding(FrameLayout root, FrameLayout nativeAdContainer, FrameLayout webContainer, AppCompatImageView bookmarkButton,
            AppCompatImageView homeButton, AppCompatImageView iconView, AppCompatImageView refreshButton, LinearLayout homeLayout,
            MaterialCardView searchCard, LinearLayout webLayout, LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
            MaterialTextView titleView) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.webContainer = webContainer;
        this.bookmarkButton = bookmarkButton;
        this.homeButton = homeButton;
        this.iconView = iconView;
        this.refreshButton = refreshButton;
        this.homeLayout = homeLayout;
        this.searchCard = searchCard;
        this.webLayout = webLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
