/*
 * Holds the inflated views of one of several screen layouts in generic Object fields, each
 * constructor assigning its own view set to the same names. The two static factories inflate a
 * layout, look up every required child in a fixed order and pass the results to the matching
 * constructor. If a child is absent they throw NullPointerException naming the first missing
 * child's resource. Callers must know which factory or constructor built an instance and cast each
 * field to the view type stored there, since the field names say nothing about their contents.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    // The same fields hold the views of one of the bindings below.
    public final Object cache;
    /**
     * Typed Object so each constructor can store a different view type under the same name.
     */
    public final Object currentRequests;
    public final Object delivery;
    /**
     * The only field that is not final, so it alone can be replaced after construction.
     */
    public Object cacheDispatcher;
    public final Object cacheQueue;
    public final Object finishedListeners;
    public final Object sequenceNumber;
    public final Object networkDispatchers;
    public final Object waitingListeners;


    /**
     * Used by inflateTrackMoreMenu: the root LinearLayout goes to networkDispatchers, the nine
     * option rows fill the next fields in argument order, and the title text goes to
     * finishedListeners.
     */
    public RequestQueue(LinearLayout linearLayout,
                        LinearLayout linearLayout2,
                        LinearLayout linearLayout3,
                        LinearLayout linearLayout4,
                        LinearLayout linearLayout5,
                        LinearLayout linearLayout6,
                        LinearLayout linearLayout7,
                        LinearLayout linearLayout8,
                        LinearLayout linearLayout9,
                        LinearLayout linearLayout10,
                        MaterialTextView materialTextView) {
        this.networkDispatchers = linearLayout;
        this.sequenceNumber = linearLayout2;
        this.currentRequests = linearLayout3;
        this.cacheQueue = linearLayout4;
        this.delayQueue = linearLayout5;
        this.cache = linearLayout6;
        this.network = linearLayout7;
        this.cacheDispatcher = linearLayout8;
        this.waitingListeners = linearLayout9;
        this.delivery = linearLayout10;
        this.finishedListeners = materialTextView;
    }


    /**
     * Stores the button in currentRequests, the second ConstraintLayout in sequenceNumber, the
     * four checkboxes in delayQueue, cache, networkDispatchers and cacheDispatcher, the animation
     * view in network, the two texts in finishedListeners and delivery, and the toolbar in
     * waitingListeners.
     */
    public RequestQueue(ConstraintLayout constraintLayout,
                        MaterialButton materialButton,
                        ConstraintLayout constraintLayout2,
                        FrameLayout frameLayout,
                        MaterialCheckBox materialCheckBox,
                        MaterialCheckBox materialCheckBox2,
                        MaterialTextView materialTextView,
                        LottieAnimationView lottieAnimationView,
                        MaterialCheckBox materialCheckBox3,
                        MaterialCheckBox materialCheckBox4,
                        MaterialTextView materialTextView2,
                        MaterialToolbar materialToolbar) {
        this.currentRequests = materialButton;
        this.sequenceNumber = constraintLayout2;
        this.cacheQueue = frameLayout;
        this.delayQueue = materialCheckBox;
        this.cache = materialCheckBox2;
        this.finishedListeners = materialTextView;
        this.network = lottieAnimationView;
        this.networkDispatchers = materialCheckBox3;
        this.cacheDispatcher = materialCheckBox4;
        this.delivery = materialTextView2;
        this.waitingListeners = materialToolbar;
    }


    /**
     * Used by inflateGalleryMain, which passes the inflated root as the first argument, so here
     * sequenceNumber holds the root ConstraintLayout.
     */
    public RequestQueue(ConstraintLayout constraintLayout,
                        MaterialButton materialButton,
                        FrameLayout frameLayout,
                        AppCompatImageView appCompatImageView,
                        AppCompatImageView appCompatImageView2,
                        AppCompatImageView appCompatImageView3,
                        LinearLayout linearLayout,
                        RecyclerView recyclerView,
                        RecyclerView recyclerView2,
                        MaterialTextView materialTextView,
                        MaterialTextView materialTextView2) {
        this.sequenceNumber = constraintLayout;
        this.currentRequests = materialButton;
        this.cacheQueue = frameLayout;
        this.delayQueue = appCompatImageView;
        this.cache = appCompatImageView2;
        this.network = appCompatImageView3;
        this.networkDispatchers = linearLayout;
        this.cacheDispatcher = recyclerView;
        this.waitingListeners = recyclerView2;
        this.finishedListeners = materialTextView;
        this.delivery = materialTextView2;
    }


    /**
     * Text-heavy variant: the image view goes to delayQueue, the LinearLayout to
     * networkDispatchers, the toolbar to cacheQueue and the RecyclerView to cacheDispatcher, while
     * the seven text views fill the remaining seven fields.
     */
    public RequestQueue(ConstraintLayout constraintLayout,
                        MaterialTextView materialTextView,
                        LinearLayout linearLayout,
                        AppCompatImageView appCompatImageView,
                        MaterialTextView materialTextView2,
                        MaterialTextView materialTextView3,
                        MaterialTextView materialTextView4,
                        MaterialToolbar materialToolbar,
                        RecyclerView recyclerView,
                        MaterialTextView materialTextView5,
                        MaterialTextView materialTextView6,
                        MaterialTextView materialTextView7) {
        this.finishedListeners = materialTextView;
        this.networkDispatchers = linearLayout;
        this.delayQueue = appCompatImageView;
        this.delivery = materialTextView2;
        this.sequenceNumber = materialTextView3;
        this.currentRequests = materialTextView4;
        this.cacheQueue = materialToolbar;
        this.cacheDispatcher = recyclerView;
        this.cache = materialTextView5;
        this.network = materialTextView6;
        this.waitingListeners = materialTextView7;
    }


    /**
     * Declared after the constructors but still assigned by each of them, as Java requires for a
     * final field.
     */
    public final Object delayQueue;

    public final Object network;
    public static RequestQueue inflateGalleryMain(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the root is not attached anywhere
        // and its own layout params are not resolved against a parent.
        View inflate = layoutInflater.inflate(R.layout.activity_gallery_main, null, false);
        // i holds the id of the view being checked, so when a check fails the exception at the end
        // names that view's resource.
        int i = R.id.btnConvert;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btnConvert, inflate);
        if (materialButton != null) {
            i = R.id.flForNativeAd;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.flForNativeAd, inflate);
            if (frameLayout != null) {
                i = R.id.ibBack;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ibBack, inflate);
                if (appCompatImageView != null) {
                    i = R.id.ivGrid;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGrid, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.ivSort;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSort, inflate);
                        if (appCompatImageView3 != null) {
                            i = R.id.llEmptyLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llEmptyLayout, inflate);
                            if (linearLayout != null) {
                                i = R.id.llToolbar;
                                // llToolbar must exist, but it is not kept in any field.
                                if (((LinearLayout) ViewFinder.findChildViewById(R.id.llToolbar, inflate)) != null) {
                                    i = R.id.rvGalleryBucket;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGalleryBucket, inflate);
                                    if (recyclerView != null) {
                                        i = R.id.rvGalleryMore;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGalleryMore, inflate);
                                        if (recyclerView2 != null) {
                                            i = R.id.tvEmpty;
                                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvEmpty, inflate);
                                            if (materialTextView != null) {
                                                // tvTitle is looked up before i gets its id; the
                                                // assignment after the failed check keeps the error
                                                // message correct.
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                                if (materialTextView2 != null) {
                                                    // The cast requires activity_gallery_main to have a
                                                    // ConstraintLayout root. Mapping: root to
                                                    // sequenceNumber, btnConvert to currentRequests,
                                                    // flForNativeAd to cacheQueue, ibBack to delayQueue,
                                                    // ivGrid to cache, ivSort to network, llEmptyLayout
                                                    // to networkDispatchers, rvGalleryBucket to
                                                    // cacheDispatcher, rvGalleryMore to
                                                    // waitingListeners, tvEmpty to finishedListeners,
                                                    // tvTitle to delivery.
                                                    return new RequestQueue((ConstraintLayout) inflate, materialButton, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, recyclerView, recyclerView2, materialTextView, materialTextView2);
                                                }
                                                i = R.id.tvTitle;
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
        // Reached only when a required child is null; getResourceName turns the id left in i into
        // the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static RequestQueue inflateTrackMoreMenu(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.track_bottom_sheet_menu, null, false);
        // The root is cast before any child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException before the missing-view checks run.
        LinearLayout root = (LinearLayout) inflate;

        // Same scheme as inflateGalleryMain: i tracks the id under test for the final error
        // message.
        int i = R.id.llMoreLock;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llMoreLock, inflate);

        if (linearLayout != null) {
            i = R.id.moreAddPlaylistLayout;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreAddPlaylistLayout, inflate);

            if (linearLayout2 != null) {
                i = R.id.moreAddQueueLayout;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreAddQueueLayout, inflate);

                if (linearLayout3 != null) {
                    i = R.id.moreDeleteLayout;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreDeleteLayout, inflate);

                    if (linearLayout4 != null) {
                        i = R.id.moreDetailsLayout;
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreDetailsLayout, inflate);

                        if (linearLayout5 != null) {
                            i = R.id.morePlayNextLayout;
                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(R.id.morePlayNextLayout, inflate);

                            if (linearLayout6 != null) {
                                i = R.id.moreRemoveTrackLayout;
                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreRemoveTrackLayout, inflate);

                                if (linearLayout7 != null) {
                                    i = R.id.moreShareLayout;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(R.id.moreShareLayout, inflate);

                                    if (linearLayout8 != null) {
                                        i = R.id.moresetRingLayout;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(R.id.moresetRingLayout, inflate);

                                        if (linearLayout9 != null) {
                                            // trackMoreTitle, like tvTitle above, gets its id into
                                            // i only after its check fails.
                                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(R.id.trackMoreTitle, inflate);

                                            if (materialTextView != null) {
                                                // Mapping: root to networkDispatchers, llMoreLock to
                                                // sequenceNumber, moreAddPlaylistLayout to
                                                // currentRequests, moreAddQueueLayout to cacheQueue,
                                                // moreDeleteLayout to delayQueue, moreDetailsLayout
                                                // to cache, morePlayNextLayout to network,
                                                // moreRemoveTrackLayout to cacheDispatcher,
                                                // moreShareLayout to waitingListeners,
                                                // moresetRingLayout to delivery, trackMoreTitle to
                                                // finishedListeners.
                                                return new RequestQueue(root, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, materialTextView);
                                            }
                                            i = R.id.trackMoreTitle;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }

        // Names the first child found missing, using the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
