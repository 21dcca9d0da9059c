/*
 * Keeps loaded native ads in a timestamped queue and one cached full-screen ad, all in static
 * thread-safe holders. preload starts a full-screen load only when nothing is cached and no fetch
 * is in flight, and PreloadCallback receives the result. loadAd hands the oldest unexpired queued
 * ad to the requester, then calls itself with no requester to top the queue up. When the queue is
 * empty it starts a native load whose listeners reach the requester only through a SoftReference.
 * showAd shows the cached ad through a loading dialog and a coroutine, or reports false to its
 * listener.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;

import com.lornerex.videoplayer.extra.MyApplication;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.joda.time.DateTime;

public abstract class AdPreloader {
    /**
     * Entries are Pair(ItemInfo ad, Long millisecond timestamp), as added in loadAd; the timestamp
     * drives the one-hour expiry check.
     */
    public static final ConcurrentLinkedQueue<Object> pendingLoads = new ConcurrentLinkedQueue<>();
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * showAd reads this as a Pair whose second value is a millisecond time; an entry more than an
     * hour old is treated as unusable.
     */
    public static final AtomicReference<Object> cached = new AtomicReference<>();
    /**
     * getAndSet in preload lets only one caller start a full-screen fetch while this flag is true.
     */
    public static final AtomicBoolean fetching = new AtomicBoolean(false);
    public static final boolean enabled = true;

    public static void preload() {
        try {
            if (enabled && cached.get() == null && !fetching.getAndSet(true)) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                FullScreenAdLoader.load(MyApplication.instance, "", requestBuilder.build(), new PreloadCallback());
            }
        } catch (Exception e) {
            // Clearing the flag after a failed start lets a later preload call try again.
            fetching.set(false);
        }
    }

    public static void loadAd(final AdLoadRequest requester) {
        int i = 0;
        if (!enabled) {
            return;
        }
        // The requester is held only softly, so it may already be gone when it is read below or in
        // the load listeners.
        final SoftReference softReference = new SoftReference(requester);
        try {
            // With no requester, which is the refill call, a load starts only when the queue is
            // empty and loading is false; one queued ad or loading=true returns at once.
            if (softReference.get() == null) {
                if (pendingLoads.size() + (loading.get() ? 1 : 0) >= 1) {
                    return;
                }
            } else if (!pendingLoads.isEmpty()) {

                Pair entry = (Pair) pendingLoads.remove();
                // queued ads older than an hour are dropped
                if (new DateTime(((Long) entry.getSecond()).longValue()).plusHours(1).isBeforeNow()) {
                    // After an expired entry is dropped, the same requester tries again and takes
                    // the next queued ad or starts a load.
                    loadAd((AdLoadRequest) softReference.get());
                    return;
                }

                ItemInfo ad = (ItemInfo) entry.getFirst();
                AdLoadRequest target = (AdLoadRequest) softReference.get();
                if (target == null) {
                    // If the requester was collected between the two reads, the ad goes back on
                    // the queue with a fresh timestamp.
                    pendingLoads.add(new Pair(ad, System.currentTimeMillis()));
                } else {
                    target.owner.getLifecycle().addObserver(new LifecycleCallback(ad, i));

                    NativeAdListener listener = target.listener;
                    if (listener != null) {
                        listener.insertAdItem(ad, null);
                    }
                }
                // After an ad is taken, this null call starts a load only if nothing is queued and
                // nothing is loading.
                loadAd((AdLoadRequest) null);
                return;
            }
        } catch (Exception e) {
            // a failed lookup falls through to a fresh load
        }
        try {
            // loading is set before the loader is built, so a concurrent refill call sees a load
            // in progress and returns.
            loading.set(true);
            AdLoadedListener loadedListener = new AdLoadedListener(softReference, i);
            AdFailureListener failureListener = new AdFailureListener(softReference);
            NativeAdsLoader.Builder builder = new NativeAdsLoader.Builder(MyApplication.instance, "");
            builder.forNativeAd(loadedListener);
            builder.withAdListener(failureListener);
            NativeAdsLoader loader = builder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addKeyword("");
            AdRequest request = requestBuilder.build();
            loader.loadAd(request);
        } catch (Exception e) {
        }
    }

    public static void showAd(Activity activity, AdShowListener adShowListener) {
        if (!MyApplication.instance.isInForeground) {
            Pair entry = (Pair) cached.get();
            // The cached ad is shown only when the app is not in the foreground, the pair and its
            // ad are non-null, and the timestamp is under an hour old.
            if (entry != null && entry.getFirst() != null && !new DateTime(((Long) entry.getSecond()).longValue()).plusHours(1).isBeforeNow()) {
                Intrinsics.checkNotNull(activity, "activity");
                // The cast requires a FragmentActivity, because its lifecycle scope runs the show
                // task.
                FragmentActivity hostActivity = (FragmentActivity) activity;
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
                // The lifecycle scope ties ShowAdTask to the activity, so the task is cancelled if
                // the activity is destroyed; it gets the dialog and the listener.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdTask(activity, adShowListener, dialog, null));
                return;
            }
        }
        // When no ad is shown, a non-null listener gets false right away.
        if (adShowListener != null) {
            adShowListener.onFinished(false);
        }
    }
}
