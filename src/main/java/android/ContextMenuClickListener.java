/*
 * Holds what one long-press menu needs: the page's fragment, the address pressed, a context, and
 * whether the target is an image. onClick turns the chosen index into a tab, clipboard, download
 * or share action.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.lornerex.browser.activity.BrowserHomeActivity;

/**
 * The items of a browser page's long-press menu on a link or image: 0 open it in a new tab,
 * 1 copy its address, 2 download the image or share the link.
 */
public final class ContextMenuClickListener implements DialogInterface.OnClickListener {
    public final WebViewFragment fragment;
    public final String url;
    public final Context context;
    public final boolean isImage;

    public ContextMenuClickListener(WebViewFragment fragment, String url, Context context, boolean isImage) {
        this.fragment = fragment;
        this.url = url;
        this.context = context;
        this.isImage = isImage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 casts the fragment's host to BrowserHomeActivity and opens the address in a tab
        // that keeps the fragment's incognito setting.
        if (which == 0) {
            ((BrowserHomeActivity) this.fragment.host).openNewTab(this.url, null, this.fragment.isIncognito);
        } else if (which == 1) {
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", this.url));
            Toast.makeText(this.context, com.ixvivia.R.string.copied, Toast.LENGTH_SHORT).show();
        } else if (this.isImage) {
            // Any index above 1 downloads an image. The file name is guessed from the address
            // alone, and the page's cookie and the web view's user agent go with the request.
            String fileName = URLUtil.guessFileName(this.url, null, null);
            String cookie = CookieManager.getInstance().getCookie(this.url);
            this.fragment.showDownloadDialog(new DownloadRequest(this.url, 0, fileName, cookie, null, this.fragment.webView.getSettings().getUserAgentString()));
        } else {
            // Links go out as plain text through the system chooser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, this.url);
            this.context.startActivity(Intent.createChooser(share, null));
        }
    }
}
