package com.lornerex.browser.activity;

import android.BaseThemeActivity;
import android.ClickHandler2;
import android.ProfileInstallerHolder;
import android.TagMarker;
import android.WebViewFragment;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentTransaction;

import com.ixvivia.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The in-app browser: its tabs are WebViewFragments in one container, one shown at a time. It
 * opens with one tab, on the intent's "URL" (and "TITLE") or on the tab's home page. Back goes
 * back in the shown page, then to the tab's home page, then closes the browser. Its downloads
 * button opens the downloads.
 */
public final class BrowserHomeActivity extends BaseThemeActivity implements TagMarker {
    /** The open browsers. */
    public static final HashSet<BrowserHomeActivity> instances = new HashSet<>();

    public final ArrayList<WebViewFragment> tabs = new ArrayList<>();
    public WebViewFragment currentFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_browser_home);
        instances.add(this);
        // Kind 2 of ClickHandler2 opens the downloads (TaskDownloadActivity) from the browser.
        ProfileInstallerHolder browser = new ProfileInstallerHolder();
        browser.target = this;
        findViewById(R.id.ivDownloads).setOnClickListener(new ClickHandler2(browser, 2));
        if (bundle == null) {
            openNewTab(getIntent().getStringExtra("URL"), getIntent().getStringExtra("TITLE"), false);
        } else {
            for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WebViewFragment) {
                    this.tabs.add((WebViewFragment) fragment);
                    if (!fragment.isHidden()) {
                        this.currentFragment = (WebViewFragment) fragment;
                    }
                }
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebViewFragment tab = currentFragment;
                if (tab != null && tab.webView != null && tab.binding != null
                        && tab.binding.webLayout.getVisibility() == android.view.View.VISIBLE) {
                    if (tab.webView.canGoBack()) {
                        tab.webView.goBack();
                    } else {
                        tab.setHomeVisible(true);
                    }
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        instances.remove(this);
        super.onDestroy();
    }

    /**
     * Opens a tab on url (its home page when url is null) and shows it.
     */
    public final WebViewFragment openNewTab(String url, String title, boolean incognito) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("URL", url);
        args.putString("TITLE", title);
        args.putBoolean("IS_FROM_INCOGNITO", incognito);
        fragment.setArguments(args);
        this.tabs.add(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.currentFragment != null) {
            transaction.hide(this.currentFragment);
        }
        transaction.add(R.id.flBrowserContainer, fragment).commitNow();
        this.currentFragment = fragment;
        return fragment;
    }

    public final ArrayList<WebViewFragment> getWebFragments() {
        return this.tabs;
    }

    public final ArrayList<WebViewFragment> getTabs() {
        return this.tabs;
    }

    public final void setCurrentFragment(WebViewFragment fragment) {
        this.currentFragment = fragment;
    }

    /**
     * Shows fragment and hides the tab shown before; a null fragment only hides that one.
     */
    public final void selectFragment(WebViewFragment fragment, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.currentFragment != null && this.currentFragment != fragment) {
            transaction.hide(this.currentFragment);
        }
        if (fragment != null) {
            transaction.show(fragment);
        }
        transaction.commitNow();
        this.currentFragment = fragment;
    }

    public final void showTab(WebViewFragment fragment) {
        selectFragment(fragment, false);
    }

    /**
     * Closes every tab.
     */
    public final void clearTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (WebViewFragment tab : this.tabs) {
            transaction.remove(tab);
        }
        transaction.commitNow();
        this.tabs.clear();
        this.currentFragment = null;
    }

    /**
     * The shown tab's page changed (a new history entry): the browser's title follows it.
     */
    public final void onTabUpdated(WebViewFragment fragment) {
        if (fragment == this.currentFragment && fragment.currentPage.title != null) {
            setTitle(fragment.currentPage.title);
        }
    }

    /**
     * A tab went back to its home page.
     */
    public final void onHomeShown(WebViewFragment fragment) {
        if (fragment == this.currentFragment) {
            setTitle(R.string.browser);
        }
    }

    public final BrowserHomeActivity browserController() {
        return this;
    }

    /**
     * Loads url in the shown tab, or in a new one when none is open.
     */
    public final void openUrl(String url, String title) {
        if (this.currentFragment == null) {
            openNewTab(url, title, false);
        } else {
            this.currentFragment.loadUrl(url, title);
        }
    }
}
