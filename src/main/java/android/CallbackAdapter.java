/*
 * Acts as two callbacks over one stored target. As a string callback it clears the error state of
 * a download dialog's name field. As an activity result callback it passes a file chooser result
 * to a WebViewFragment's web view. Each method casts target to the class it needs, so the adapter
 * must be built with the matching object.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lornerex.browser.views.AdvancedWebView;
import com.google.android.material.textfield.TextInputLayout;

public final class CallbackAdapter implements StringCallback, ActivityResultCallback {

    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(String str) {
        ((DownloadDialogBinding) this.target).nameInputLayout.setErrorEnabled(false);
    }

    /**
     * Hands a file chooser result to the web view's pending callback. fileUploadCallback takes one
     * Uri and fileUploadCallbacks a Uri array; when the first is set only it is answered. Each
     * callback is cleared after use so a later result cannot reach it again.
     */
    @Override
    public void onActivityResult(Object obj) {
        Uri[] uris;
        ActivityResult activityResult = (ActivityResult) obj;
        AdvancedWebView advancedWebView = ((WebViewFragment) this.target).webView;
        // With no web view there is no pending callback to answer, so the result is dropped.
        if (advancedWebView != null) {
            // Only RESULT_OK carries files. Any other code, cancel included, answers the pending
            // callback with null and clears it.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent intent = activityResult.getData();
                // A RESULT_OK with no data intent answers neither callback and leaves both set.
                if (intent != null) {
                    ValueCallback valueCallback = advancedWebView.fileUploadCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(intent.getData());
                        advancedWebView.fileUploadCallback = null;
                    } else if (advancedWebView.fileUploadCallbacks != null) {
                        try {
                            // A single pick arrives as the data string. A multiple pick arrives as
                            // clip data with one Uri per item.
                            if (intent.getDataString() != null) {
                                uris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else if (intent.getClipData() != null) {
                                int itemCount = intent.getClipData().getItemCount();
                                uris = new Uri[itemCount];
                                for (int i = 0; i < itemCount; i++) {
                                    // After a failed item the later slots stay null; with 3 items
                                    // and item 1 failing, the array is [uri0, null, null].
                                    try {
                                        uris[i] = intent.getClipData().getItemAt(i).getUri();
                                    } catch (Exception e) {
                                        // keep the items read so far
                                        break;
                                    }
                                }
                            } else {
                                uris = null;
                            }
                        } catch (Exception e) {
                            uris = null;
                        }
                        // Called even when uris is null, then cleared, so each chooser request
                        // gets exactly one answer.
                        advancedWebView.fileUploadCallbacks.onReceiveValue(uris);
                        advancedWebView.fileUploadCallbacks = null;
                    }
                }
            } else {
                // In the non-OK branch the single-Uri callback also takes priority, as in the OK
                // branch.
                ValueCallback valueCallback2 = advancedWebView.fileUploadCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    advancedWebView.fileUploadCallback = null;
                } else {
                    ValueCallback valueCallback3 = advancedWebView.fileUploadCallbacks;
                    if (valueCallback3 != null) {
                        valueCallback3.onReceiveValue(null);
                        advancedWebView.fileUploadCallbacks = null;
                    }
                }
            }
        }
    }
}
