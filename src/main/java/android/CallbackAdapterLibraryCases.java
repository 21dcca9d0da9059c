package android;

// The first commit's CallbackAdapter as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so CallbackAdapter
// keeps the app's cases and the public library routes. This copy stays out of the build.

import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;

import com.lornerex.browser.views.AdvancedWebView;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

/**
 * Routes many single-method callback interfaces through one class. `type` picks the target call
 * where methods share a name, and `target` is cast to whatever that call needs, so a mismatched
 * type and target pair fails with a ClassCastException.
 */
public final class CallbackAdapterLibraryCases implements H10, v2, OnCompleteListener, EO0, com.applovin.impl.vb.a, cR, com.applovin.impl.zh.a, MaxAdapter.OnCompletionListener, com.applovin.impl.zg.a, com.applovin.impl.h4.c, com.applovin.impl.j2.c, com.applovin.impl.i2.d, com.applovin.impl.vq.b.a, com.applovin.impl.we.a {

    public final int type;
    public final Object target;

    public CallbackAdapterLibraryCases(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object a_5() {
        // Type 5 treats target as adview.a; every other type treats it as vb.a.
        switch (this.type) {
            case 5:
                return com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) this.target);
            default:
                return com.applovin.impl.vb.d.c((com.applovin.impl.vb.a) this.target);
        }
    }

    @Override
    public long a(long value) {
        return ((com.applovin.impl.a9) this.target).a(value);
    }

    @Override
    public void a(final com.applovin.impl.h4.b entry) {
        com.applovin.impl.h4.d((com.applovin.impl.h4) this.target, entry);
    }

    @Override
    public com.applovin.impl.zh a() {
        return com.applovin.impl.bi.b.b((com.applovin.impl.o8) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        // Type 6 dispatches to aq, any other type to ge; obj must be a tl in both cases.
        switch (this.type) {
            case 6:
                return com.applovin.impl.aq.g1((com.applovin.impl.aq) this.target, (com.applovin.impl.tl) obj);
            default:
                return com.applovin.impl.ge.x((com.applovin.impl.ge) this.target, (com.applovin.impl.tl) obj);
        }
    }

    @Override
    public void a(final Display display) {
        com.applovin.impl.vq.a((com.applovin.impl.vq) this.target, display);
    }

    @Override
    public Object a(Object obj) {
        // Both the stored target and the argument must be Long.
        return com.applovin.impl.ye.c((Long) this.target, (Long) obj);
    }

    @Override
    public final Object c() {
        CacheIndexLoader cacheIndexLoader = (CacheIndexLoader) this.target;
        // Every Qd yielded by b's query is passed to c with 1 and false; the method always returns
        // null.
        Iterator<Qd> it = ((Iterable<Qd>) ((ZB0) cacheIndexLoader.b).c(new AlphaUpdater(11))).iterator();
        while (it.hasNext()) {
            cacheIndexLoader.c.a(it.next(), 1, false);
        }
        return null;
    }

    @Override
    public void a(final View view) {
        com.applovin.impl.p9.g((com.applovin.impl.p9) this.target, view);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, final String str) {
        com.applovin.impl.mediation.e.b((com.applovin.impl.fi) this.target, status, str);
    }

    @Override
    public void a(final com.applovin.impl.zg source) {
        switch (this.type) {
            case 9:
                com.applovin.impl.ek.n((com.applovin.impl.ek) this.target, (com.applovin.impl.sl) source);
                return;
            default:
                com.applovin.impl.i8.a((com.applovin.impl.i8) this.target, (com.applovin.impl.sl) source);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Type 2 completes D71's task source with null whatever the outcome of the finished task;
        // other types treat target as a ScheduledFuture.
        switch (this.type) {
            case 2:
                ((D71) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        ((TextInputLayout) ((DownloadTaskManager) this.target).secondary).setErrorEnabled(false);
    }

    /**
     * Hands a file chooser result to the web view's pending callback. j takes one Uri and k takes
     * a Uri array; when j is set only j is answered. Each callback is cleared after use so a later
     * result cannot reach it again.
     */
    @Override
    public void e(Object obj) {
        Uri[] uris;
        ActivityResult activityResult = (ActivityResult) obj;
        AdvancedWebView advancedWebView = ((Q51) this.target).webView;
        if (advancedWebView != null) {
            // -1 is Activity.RESULT_OK.
            if (activityResult.b == -1) {
                Intent intent = activityResult.c;
                // An OK result with no intent answers neither callback, and both stay pending.
                if (intent != null) {
                    ValueCallback valueCallback = advancedWebView.j;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(intent.getData());
                        advancedWebView.j = null;
                    } else if (advancedWebView.k != null) {
                        try {
                            // A single data string wins over clip data, so a one-item result never
                            // becomes a clip list.
                            if (intent.getDataString() != null) {
                                uris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else if (intent.getClipData() != null) {
                                int itemCount = intent.getClipData().getItemCount();
                                uris = new Uri[itemCount];
                                for (int i = 0; i < itemCount; i++) {
                                    try {
                                        // If reading an item fails, the loop stops and the
                                        // remaining slots stay null; the array length stays
                                        // itemCount.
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
                            // Any failure while reading the intent is delivered as null.
                            uris = null;
                        }
                        advancedWebView.k.onReceiveValue(uris);
                        advancedWebView.k = null;
                    }
                }
            } else {
                // Any non-OK result is answered with null so the page's chooser request is not
                // left open.
                ValueCallback valueCallback2 = advancedWebView.j;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    advancedWebView.j = null;
                } else {
                    ValueCallback valueCallback3 = advancedWebView.k;
                    if (valueCallback3 != null) {
                        valueCallback3.onReceiveValue(null);
                        advancedWebView.k = null;
                    }
                }
            }
        }
    }
}
