package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.extra.MyApplication;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;

public abstract class AdPreloader {
    public static final ConcurrentLinkedQueue<Object> pendingLoads = new ConcurrentLinkedQueue<>();
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    public static final AtomicReference<Object> cached = new AtomicReference<>();
    public static final AtomicBoolean fetching = new AtomicBoolean(false);
    public static final boolean enabled = true;

    public static void preload() {
        try {
            if (enabled && cached.get() == null && !fetching.getAndSet(true)) {
                sj0 requestBuilder = new sj0(3);
                UZ.a(MyApplication.instance, "", new c3(requestBuilder), new PreloadCallback());
            }
        } catch (Exception e) {
            fetching.set(false);
        }
    }

    public static void loadAd(final AdRequester requester) {
        int i = 0;
        if (!enabled) {
            return;
        }
        final SoftReference softReference = new SoftReference(requester);
        try {
            if (softReference.get() == null) {
                if (pendingLoads.size() + (loading.get() ? 1 : 0) >= 1) {
                    return;
                }
            } else if (!pendingLoads.isEmpty()) {

                Xm0 entry = (Xm0) pendingLoads.remove();
                // queued ads older than an hour are dropped
                if (new DateTime(((Long) entry.b).longValue()).plusHours(1).isBeforeNow()) {
                    loadAd((AdRequester) softReference.get());
                    return;
                }

                jh0 ad = (jh0) entry.a;
                AdRequester target = (AdRequester) softReference.get();
                if (target == null) {
                    pendingLoads.add(new Xm0(ad, System.currentTimeMillis()));
                } else {
                    target.owner.getLifecycle().a(new LifecycleCallback(ad, i));

                    kh0 listener = target.listener;
                    if (listener != null) {
                        listener.h(ad, null);
                    }
                }
                loadAd((AdRequester) null);
                return;
            }
        } catch (Exception e) {
            // a failed lookup falls through to a fresh load
        }
        try {
            loading.set(true);
            AdLoadedListener loadedListener = new AdLoadedListener(softReference, i);
            AdFailureListener failureListener = new AdFailureListener(softReference);
            T2 builder = new T2(MyApplication.instance, "");
            builder.b(loadedListener);
            builder.c(failureListener);
            U2 loader = builder.a();
            gC1 requestBuilder = new gC1();
            requestBuilder.d.add("");
            tC1 request = new tC1(requestBuilder);
            Context context = loader.a;
            ul1.a(context);
            if (((Boolean) Xl1.c.M()).booleanValue() && ((Boolean) ij1.d.c.a(ul1.ma)).booleanValue()) {
                dj1.b.execute(new gR(loader, 24, request));

                return;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.b.u2(bE.r(context, request));
            } catch (RemoteException e) {

                fD1.h("Failed to load ad.", e);
            }
        } catch (Exception e) {
        }
    }

    public static void showAd(Activity activity, AdShowListener adShowListener) {
        if (!MyApplication.instance.isInForeground) {
            Xm0 entry = (Xm0) cached.get();
            if (entry != null && entry.a != null && !new DateTime(((Long) entry.b).longValue()).plusHours(1).isBeforeNow()) {
                WZ.n(activity, "activity");
                androidx.fragment.app.s hostActivity = (androidx.fragment.app.s) activity;
                View viewInflate = LayoutInflater.from(hostActivity).inflate(com.ixvivia.R.layout.dialog_inter_loading, null, false);
                if (viewInflate == null) {
                    throw new NullPointerException("rootView");
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                Dialog dialog = new Dialog(hostActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(1);
                dialog.setContentView(constraintLayout);
                dialog.create();
                dialog.show();
                Bs.v(bj1.w(hostActivity), null, null, new ShowAdTask(activity, adShowListener, dialog, null), 3);
                return;
            }
        }
        if (adShowListener != null) {
            adShowListener.onFinished(false);
        }
    }
}
