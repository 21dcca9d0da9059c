package android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.browser.views.AdvancedWebView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.subjects.PublishSubject;

public class WebViewFragment extends Fragment {
    public NewsDetailsWebBinding binding;
    public AdvancedWebView webView;
    public TagMarker host;
    /** Every resource the page loads, as mode 2 of DelegatingWebViewClient reports it. */
    public final PublishSubject<String> taskRunner = PublishSubject.create();
    public final AtomicBoolean loading = new AtomicBoolean();
    public final BrowserPage currentPage = new BrowserPage();
    // Registered with the fragment, as AndroidX requires (registering in onViewCreated throws).
    public final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 1));
    public final ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (!granted) {
            MessageUtils.INSTANCE.showPermissionDeniedMessage(requireContext(), PermissionNames.INSTANCE.getREAD_MEDIA());
        }
    });
    public boolean isIncognito;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public final void onAttach(Context context) {
        host = (TagMarker) context;
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup root, Bundle b) {
        View view = i.inflate(R.layout.fragment_webview, root, false);
        int id = R.id.flForNativeAd;
        FrameLayout nativeAdContainer = (FrameLayout) ViewLookup.findChildById(R.id.flForNativeAd, view);
        if (nativeAdContainer != null) {
            id = R.id.flWebContainer;
            FrameLayout webContainer = (FrameLayout) ViewLookup.findChildById(R.id.flWebContainer, view);
            if (webContainer != null) {
                id = R.id.ivBookmark;
                AppCompatImageView bookmarkButton = (AppCompatImageView) ViewLookup.findChildById(R.id.ivBookmark, view);
                if (bookmarkButton != null) {
                    id = R.id.ivHome;
                    AppCompatImageView homeButton = (AppCompatImageView) ViewLookup.findChildById(R.id.ivHome, view);
                    if (homeButton != null) {
                        id = R.id.ivIcon;
                        AppCompatImageView iconView = (AppCompatImageView) ViewLookup.findChildById(R.id.ivIcon, view);
                        if (iconView != null) {
                            id = R.id.ivIncognito;
                            if ((AppCompatImageView) ViewLookup.findChildById(R.id.ivIncognito, view) != null) {
                                id = R.id.ivRefresh;
                                AppCompatImageView refreshButton = (AppCompatImageView) ViewLookup.findChildById(R.id.ivRefresh, view);
                                if (refreshButton != null) {
                                    id = R.id.llHome;
                                    LinearLayout homeLayout = (LinearLayout) ViewLookup.findChildById(R.id.llHome, view);
                                    if (homeLayout != null) {
                                        id = R.id.llSearch;
                                        MaterialCardView searchCard = (MaterialCardView) ViewLookup.findChildById(R.id.llSearch, view);
                                        if (searchCard != null) {
                                            id = R.id.llTopBar;
                                            if ((LinearLayout) ViewLookup.findChildById(R.id.llTopBar, view) != null) {
                                                id = R.id.llWebView;
                                                LinearLayout webLayout = (LinearLayout) ViewLookup.findChildById(R.id.llWebView, view);
                                                if (webLayout != null) {
                                                    id = R.id.pbProgress;
                                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewLookup.findChildById(R.id.pbProgress, view);
                                                    if (progressIndicator != null) {
                                                        id = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildById(R.id.recyclerView, view);
                                                        if (recyclerView != null) {
                                                            id = R.id.tvSearch;
                                                            if ((MaterialTextView) ViewLookup.findChildById(R.id.tvSearch, view) != null) {
                                                                id = R.id.tvTitle;
                                                                MaterialTextView titleView = (MaterialTextView) ViewLookup.findChildById(R.id.tvTitle, view);
                                                                if (titleView != null) {
                                                                    FrameLayout rootLayout = (FrameLayout) view;
                                                                    this.binding = new NewsDetailsWebBinding(rootLayout, nativeAdContainer, webContainer,
                                                                            bookmarkButton, homeButton, iconView, refreshButton, homeLayout, searchCard,
                                                                            webLayout, progressIndicator, recyclerView, titleView);
                                                                    return rootLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        Bundle args = requireArguments();
        this.isIncognito = args.getBoolean("IS_FROM_INCOGNITO", false);
        recreateWebView();

        if (savedInstanceState == null) {
            String url = args.getString("URL");
            String title = args.getString("TITLE");
            if (URLUtil.isValidUrl(url)) loadUrl(url, title);
            else {
                ((BrowserHomeActivity) host).onHomeShown(this);
                updateBookmarkIcon();
            }
        } else {
            ((BrowserHomeActivity) host).onHomeShown(this);
            updateBookmarkIcon();
        }

        this.binding.refreshButton.setOnClickListener(new WebViewClickListener(this, 0));
        this.binding.titleView.setOnClickListener(new WebViewClickListener(this, 1));
        this.binding.searchCard.setOnClickListener(new WebViewClickListener(this, 2));

        Context context = requireContext();
        BookmarkAdapter browserAdapter = new BookmarkAdapter(this);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(browserAdapter);
        
        BrowserDatabase dao = BrowserDatabase.getInstance();
        dao.getInvalidationTracker()
                .createLiveData(new String[]{"tbl_bookmark"}, false, dao::getBookmarks)
                .observe(getViewLifecycleOwner(), new ListConsumer(browserAdapter, 1));
        
        if (PrefsAdRequestHelper.getBoolPref("KeyShowBookMark", true)) binding.recyclerView.setVisibility(View.VISIBLE);
        else binding.recyclerView.setVisibility(View.GONE);

        String groupName = getClass().getSimpleName().concat("_Native");
        CompatHelper.loadNativeAd(requireActivity(), getViewLifecycleOwner(), groupName, binding.nativeAdContainer, false);

        this.binding.homeButton.setOnClickListener(new WebViewClickListener(this, 3));
        this.binding.bookmarkButton.setOnClickListener(new WebViewClickListener(this, 4));
    }

    @Override
    public final void onViewStateRestored(Bundle b) {
        super.onViewStateRestored(b);
        if (b != null) {
            if (this.webView != null) {
                WebBackForwardList list = this.webView.restoreState(b);
                if (list != null && list.getSize() > 0) {
                    setHomeVisible(false);
                }
            }
            setHomeVisible(b.getBoolean("IS_AT_HOME"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        boolean homeVisible = (this.binding != null && this.binding.homeLayout.getVisibility() == View.VISIBLE);
        outState.putBoolean("IS_AT_HOME", homeVisible);
        AdvancedWebView wv = this.webView;
        if (wv != null) {
            wv.saveState(outState);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
        super.onCreateContextMenu(menu, v, info);
        WebView.HitTestResult tap = this.webView.getHitTestResult();
        String url = tap.getExtra();
        int type = tap.getType();
        Context context = requireContext();
        boolean isImage = false;
        if (type == 5) {
            isImage = true;
        } else if (type == 8) {
            isImage = true;
        }
        if (isImage || type == 7) {
            DialogBuilder builder = (new DialogBuilder(context, 0)).setTitleText(url);
            String[] strArr = new String[3];
            int i1 = isImage ? R.string.open_image_in_new_tab : R.string.open_url_in_new_tab;
            strArr[0] = getString(i1);
            int i2 = isImage ? R.string.copy_image_address : R.string.copy_url_address;
            strArr[1] = getString(i2);
            int i3 = isImage ? R.string.download_image : R.string.share_link;
            strArr[2] = getString(i3);
            ContextMenuClickListener listener = new ContextMenuClickListener(this, url, context, isImage);
            builder.setItems(strArr, listener);
            AlertDialog alert = builder.build();
            DialogLifecycle.show(getViewLifecycleOwner(), alert);
        }
    }

    public final void recreateWebView() {
        if (this.webView != null) {
            this.webView.stopLoading();
            AdvancedWebView wv = this.webView;
            wv.getClass();
            try {
                ((ViewGroup) wv.getParent()).removeView(wv);
            } catch (Exception ignored) {}
            try {
                wv.removeAllViews();
            } catch (Exception ignored) {}
            wv.destroy();
        }
        binding.webContainer.removeAllViews();
        Context context = requireContext();
        boolean isDesktop = isSettingEnabled(1);
        this.webView = new AdvancedWebView(context, this.fileChooserLauncher, this);
        this.webView.setWebChromeClient(new DelegatingChromeClient(this, 2));
        this.webView.setWebViewClient(new DelegatingWebViewClient(this, 2));
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.setDesktopMode(isDesktop);
        if (isIncognito) {
            WebViewDatabase.getInstance(context).clearFormData();
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.getSettings().setSaveFormData(false);

            // Start Safe Browsing through the framework (API 27 and up)
            if (android.os.Build.VERSION.SDK_INT >= 27) {
                ValueCallbackAdapter cb = new ValueCallbackAdapter();
                WebView.startSafeBrowsing(context, cb);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        binding.webContainer.addView(this.webView, lp);
        registerForContextMenu(this.webView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        WebChromeClient.CustomViewCallback cb = this.customViewCallback;
        if (cb != null) cb.onCustomViewHidden();
    }

    @Override
    public final void onPause() {
        AdvancedWebView wv = this.webView;
        if (wv != null) wv.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdvancedWebView wv = this.webView;
        if (wv != null) wv.onResume();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AdvancedWebView wv = this.webView;
        if (wv == null) return;
        if (hidden) wv.onPause();
        else wv.onResume();
    }

    @Override
    public final void onDestroy() {
        AdvancedWebView wv = this.webView;
        if (wv != null) {
            try {
                ((ViewGroup) wv.getParent()).removeView(wv);
            } catch (Exception ignored) {}
            try {
                wv.removeAllViews();
            } catch (Exception ignored) {}
            wv.destroy();
        }
        super.onDestroy();
    }

    public final void updateBookmarkIcon() {
        String url = (String) this.currentPage.url;
        boolean isHome = (this.binding != null && this.binding.homeLayout.getVisibility() == View.VISIBLE);
        boolean isBookmarked = false;
        if (!isHome) isBookmarked = BrowserDatabase.getInstance().isBookmarked(url);
        this.binding.bookmarkButton.setImageResource(isBookmarked ? R.drawable.bookmark_enable : R.drawable.bookmark_disable);
        this.binding.bookmarkButton.setEnabled(!isHome);
    }

    public final void showDownloadDialog(DownloadRequest req) {
        Context context = requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_file, null, false);
        int id = R.id.etFileName;
        TextView fileNameView = (TextInputEditText) ViewLookup.findChildById(R.id.etFileName, view);
        if (fileNameView != null) {
            id = R.id.tvFilePath;
            MaterialTextView pathTv = (MaterialTextView) ViewLookup.findChildById(R.id.tvFilePath, view);
            if (pathTv != null) {
                id = R.id.tvNameInput;
                TextInputLayout nameInput = (TextInputLayout) ViewLookup.findChildById(R.id.tvNameInput, view);
                if (nameInput != null) {
                    Object instance = DownloadDialogBinding.instance;
                    LinearLayout rootLayout = (LinearLayout) view;
                    DownloadDialogBinding db = new DownloadDialogBinding();
                    db.fileNameInput = fileNameView;
                    db.nameInputLayout = nameInput;
                    if (req.type == 0 && ((String) req.fileName).endsWith(".bin")) {
                        StringBuilder sb = new StringBuilder();
                        String name = (String) req.fileName;
                        String safeName = null;
                        if (name != null) {
                            int len = name.length();
                            for (int i = 0; i < len; i++) {
                                if (name.charAt(i) == '\u0000') throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                            }
                            safeName = name.substring(Math.max(name.lastIndexOf(47), name.lastIndexOf(92)) + 1);
                        }
                        req.fileName = sb.append(safeName).append(".png").toString();
                    }
                    fileNameView.append((String) req.fileName);
                    String pathLabel = getString(R.string.path) + " : ";
                    pathTv.setText("".concat(pathLabel).concat(UrlUtils.downloadPath()));
                    pathTv.setVisibility(View.GONE);
                    fileNameView.addTextChangedListener(new TextChangeDispatcher(new CallbackAdapter(db, 0), 4));
                    DialogBuilder builder = new DialogBuilder(context, 0);
                    builder.setTitleRes(R.string.download);
                    AlertDialog dialog = builder.setContent(rootLayout)
                            .setPositiveButton(R.string.download, null)
                            .setNegativeButton(R.string.cancel, null)
                            .create();
                    DialogLifecycle.bind(this, dialog, new DownloadDialogListener(this, dialog, db, req, context));
                    dialog.show();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setHomeVisible(boolean visible) {
        NewsDetailsWebBinding b = this.binding;
        if (b == null) return;
        if (visible && b.homeLayout.getVisibility() == View.GONE) {
            b.homeLayout.setVisibility(View.VISIBLE);
            this.binding.webLayout.setVisibility(View.GONE);
            ((BrowserHomeActivity) this.host).onHomeShown(this);
            updateBookmarkIcon();
        } else if (!visible && this.binding.webLayout.getVisibility() == View.GONE) {
            this.binding.homeLayout.setVisibility(View.GONE);
            this.binding.webLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadUrl(String url, String title) {
        BrowserPage adsData = this.currentPage;
        adsData.url = url;
        String host = null;
        try {
            host = Uri.parse(url).getHost();
        } catch (Exception ignored) {}
        adsData.host = host;
        adsData.title = title;
        binding.titleView.setText(title);
        webView.loadUrl(url);
        startLoadingAnimation();
        setHomeVisible(false);
    }

    public final void startLoadingAnimation() {
        if (!this.loading.getAndSet(true)) {
            this.binding.refreshButton.setImageResource(R.drawable.ic_close_black_24dp);
            this.binding.progressIndicator.show();
        }
    }

    public final void stopLoadingAnimation() {
        if (this.loading.getAndSet(false)) {
            this.binding.progressIndicator.hide();
            this.binding.progressIndicator.setProgressCompat(0, true);
            this.binding.refreshButton.setImageResource(R.drawable.refresh_search);
        }
    }

    public final boolean isSettingEnabled(int key) {
        if (key == 1) return this.webView != null && this.webView.desktopMode;
        if (key == 2) return this.isIncognito;
        return false;
    }
}
