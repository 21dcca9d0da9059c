/*
 * Packs one of several small UI jobs into a Runnable. type picks the job, and the two stored
 * objects are its inputs, cast to whatever that job needs. The jobs fill or hide an MD5 property
 * row, load artwork with Glide, remove chosen tracks from a TracksAdapter, open an intent, refresh
 * the album screen or playlist of TracksActivity, or show a success dialog. Each run does one job
 * on the calling thread, which must be the UI thread for the view work. Mismatched non-null inputs
 * fail with a ClassCastException.
 */
package android;

import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.TracksActivity;
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.textview.MaterialTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    /**
     * Holds the job's first input; with the (Object, String, int) constructor this is the String.
     */
    public final Object firstArg;
    public final int type;
    public final Object secondArg;

    /**
     * Stores the String as firstArg and the object as secondArg, the reverse of the argument
     * order. Type 0 relies on this, reading the MD5 text from firstArg and the root view from
     * secondArg.
     */
    public TaskRunnable3(Object obj, String str, int i) {
        this.type = i;
        this.secondArg = obj;
        this.firstArg = str;
    }

    /**
     * Keeps the arguments in order: obj becomes firstArg and obj2 becomes secondArg.
     */
    public TaskRunnable3(Object obj, int i, Object obj2) {
        this.type = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final Object obj = this.firstArg;
        final Object obj2 = this.secondArg;
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                View view = (View) obj2;
                // A null MD5 hides the whole row with GONE so no empty label stays on screen.
                // Otherwise only the row's value text is set.
                if (str != null) {
                    ((TextView) ((LinearLayout) view.findViewById(com.ixvivia.R.id.properties_md5))
                            .findViewById(com.ixvivia.R.id.property_value)).setText(str);
                    break;
                } else {
                    View md5Row = view.findViewById(com.ixvivia.R.id.properties_md5);
                    Intrinsics.checkNotNullExpressionValue(md5Row, "findViewById(...)");
                    md5Row.setVisibility(View.GONE);
                    break;
                }
            }
            case 1: {
                // Glide shows the headset drawable until track.coverArt loads. Because into ties
                // the request to the holder's artwork view, reusing the holder for another track
                // replaces the earlier request.
                Track track = (Track) obj2;
                TrackItemHolder holder = (TrackItemHolder) obj;
                ((RequestBuilder) Glide.with((AppCompatImageView) holder.binding.artwork).load(track.coverArt)
                        .placeholder(com.ixvivia.R.drawable.ic_headset_dark))
                        .into((AppCompatImageView) holder.binding.artwork);
                break;
            }
            // Kinds 2, 3, 4, 5, 6 copied datatransport, ResourcesCompat font, WindowManager layout
            // and spherical surface internals; nothing built makes them, so they were dropped.
            case 7: {
                // firstArg is the list of adapter positions to remove and secondArg is the
                // adapter. The sort is in place, so the caller's list order changes too.
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "$positions");
                TracksAdapter adapter = (TracksAdapter) obj2;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Sorted so that removing by position does not shift the positions still to be removed
                CollectionsKt.sortDescending(arrayList);
                // Every removal is announced before any item leaves adapter.items. With positions
                // 4 and 1, it notifies 4 then 1, then removes index 4 and then index 1 from items.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    adapter.notifyItemRemoved(((Number) it.next()).intValue());
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    int position = ((Number) it2.next()).intValue();
                    adapter.items.remove(position);
                }
                Activity activity = adapter.activity;
                // The activity is recreated only for a removable adapter whose list just became
                // empty; the success toast shows either way.
                if (adapter.removable && adapter.items.size() == 0) {
                    activity.recreate();
                }
                String string = activity.getString(com.ixvivia.R.string.successfully,
                        activity.getString(com.ixvivia.R.string.removed));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(activity, string, Toast.LENGTH_SHORT);
                break;
            }
            case 8: {
                // firstArg is the adapter and secondArg the intent. The new activity starts first,
                // and only then does MediaHelper.maybeShowInterstitial get the same activity.
                TracksAdapter adapter = (TracksAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intent intent = (Intent) obj2;
                Intrinsics.checkNotNullParameter(intent, "$this_apply");
                Activity activity = adapter.activity;
                activity.startActivity(intent);
                int utilsValue = MediaHelper.adCounter;
                MediaHelper.maybeShowInterstitial(activity);
                break;
            }
            case 9: {
                // secondArg is the TracksActivity and firstArg the cover art string, the reverse
                // of type 10.
                int activityValue = TracksActivity.staticValue;
                TracksActivity activity = (TracksActivity) obj2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String coverArt = (String) obj;
                Intrinsics.checkNotNullParameter(coverArt, "$coverArt");
                RequestBuilder request = Glide.with(activity).load(coverArt);
                int utilsValue = MediaHelper.adCounter;
                // The options come from MediaHelper.createImageOptions, built from the rounded
                // default album drawable and the big corner radius. The int cast truncates the
                // radius to whole pixels, so 16.8 becomes 16.
                RequestBuilder roundedRequest = request.apply(MediaHelper.createImageOptions(activity,
                        com.ixvivia.R.drawable.default_album_rounded,
                        (int) activity.getResources().getDimension(com.ixvivia.R.dimen.rounded_corner_radius_big)));
                TracksBinding binding = activity.binding;
                // binding is read on each use. If it was never set,
                // throwUninitializedPropertyAccessException throws, and the throw null after it is
                // never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                roundedRequest.into(binding.albumCover);
                TracksBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shuffle becomes visible as soon as the cover load is started, not when it
                // finishes.
                View albumShuffle = binding2.albumShuffle;
                Intrinsics.checkNotNullExpressionValue(albumShuffle, "albumShuffle");
                albumShuffle.setVisibility(View.VISIBLE);
                break;
            }
            case 10: {
                int activityValue = TracksActivity.staticValue;
                TracksActivity activity = (TracksActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList arrayList2 = (ArrayList) obj2;
                Intrinsics.checkNotNullParameter(arrayList2, "$updatedList");
                TracksBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list's adapter is updated only when it is a TracksAdapter. A null or other
                // adapter is skipped, but the placeholders and toast still update.
                RecyclerView.Adapter recyclerAdapter = binding.tracksList.getAdapter();
                TracksAdapter adapter;
                if (recyclerAdapter instanceof TracksAdapter) {
                    adapter = (TracksAdapter) recyclerAdapter;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    TracksAdapter.setItemsDefault(adapter, arrayList2, null, false, 6);
                }
                TracksBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView placeholder = binding2.tracksPlaceholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "tracksPlaceholder");
                // Both placeholder texts are visible exactly when the updated list is empty and
                // hidden otherwise.
                ViewKt.setVisible(placeholder, arrayList2.isEmpty());
                TracksBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView placeholder2 = binding3.tracksPlaceholder2;
                Intrinsics.checkNotNullExpressionValue(placeholder2, "tracksPlaceholder2");
                ViewKt.setVisible(placeholder2, arrayList2.isEmpty());
                String string = activity.getString(com.ixvivia.R.string.tracks_added_playlist);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(activity, string, Toast.LENGTH_SHORT);
                break;
            }
            // Kind 11 copied WorkManager's SerialExecutor step; nothing built makes it, so it was
            // dropped.
            case 12: {
                // firstArg is the activity that hosts the dialog, and secondArg is the
                // VideoMp3MainActivity whose resultHelper is told the dialog was shown.
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "context");
                View view = LayoutInflater.from(activity)
                        .inflate(com.ixvivia.R.layout.layout_success_video_to_mp3, null, false);
                // missingId always holds the ID being checked, so a failed lookup makes the
                // exception below name the first missing view, in the order ivSuccess, tvDes,
                // tvOk, tvSuccessful.
                int missingId = com.ixvivia.R.id.ivSuccess;
                if ((AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivSuccess, view) != null) {
                    missingId = com.ixvivia.R.id.tvDes;
                    if ((MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvDes, view) != null) {
                        missingId = com.ixvivia.R.id.tvOk;
                        View okButton = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvOk, view);
                        if (okButton != null) {
                            missingId = com.ixvivia.R.id.tvSuccessful;
                            if ((MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvSuccessful, view) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                // setCancelable(false) blocks back presses and outside touches;
                                // the ok button set below dismisses the dialog.
                                AlertDialog dialog = new AlertDialog.Builder(activity, 0).create();
                                dialog.setCancelable(false);
                                ActivityHelper.showDialog(activity, layout, dialog, false, null, 60);
                                okButton.setOnClickListener(v -> dialog.dismiss());
                                int activityValue = VideoMp3MainActivity.staticValue;
                                ((ResultHelper) ((VideoMp3MainActivity) obj2).resultHelper.getValue()).onShown(activity);
                                // Returning here skips the missing-view exception, which is
                                // reached only when a lookup failed.
                                return;
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name of the missing ID for the
                // message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kinds 13, 14, 15, 16, 17, 18, 19 copied ExoPlayer/media3 analytics dispatch and a
            // view-tag helper; nothing built makes them, so they were dropped.
            // Cases 20 to 28 and default only forward the pair to a static helper, with firstArg
            // as the first argument.
            // Kind 20 called AppLovin's private ad-view method; nothing built makes it, so it was
            // dropped.
            // Kinds 21 and 22 called AppLovin's ad-view a/u with signatures AppLovin 13.1.0 does not
            // have; nothing built makes them, so they were dropped.
            // Kind 23 called AppLovin's private classes; nothing built makes it, so it was dropped.
            // Kind 24 (AppLovin's nativeAd.b.e, another signature in 13.1.0) likewise.
            // Kinds 25, 26, 27 called AppLovin's private classes; nothing built makes them, so they
            // were dropped.
            // Kind 28 (AppLovin's d5.b, absent from 13.1.0) likewise.
            // The default kind called AppLovin's private fg.a; nothing built makes it, so it only
            // returns.
            default:
                // Any type without a case, including negative ones, does nothing.
                break;
        }
    }
}
