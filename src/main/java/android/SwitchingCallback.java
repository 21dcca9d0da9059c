/*
 * Bundles unrelated callbacks behind one object. Each interface method casts target to the single
 * type it expects and runs that body, and only onActivityResult also switches on type to choose
 * among a storage-permission case, two file-deletion cases, a media-permission case and a
 * lyrics-file case. The other callbacks recolor lockscreen text from an album-art palette, bind
 * history rows, publish loaded native ads into a shared state flow, place an ad in a featured
 * list, refresh folders, hand IME content to a view, and turn a registration Task's bundle into a
 * token string or an IOException. A target of the wrong type fails with ClassCastException.
 */
package android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.LockscreenActivity;
import com.lornerex.music.fragments.FoldersFragment;
import com.lornerex.videoplayer.HowToActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.romainpiel.shimmer.ShimmerTextView;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

// One class serves many small callbacks; the type value picks which body runs.
public final class SwitchingCallback implements ActivityResultCallback, ItemBinder, FolderCallback, Continuation, NativeAdListener, Palette.PaletteAsyncListener, NativeAdsLoader.OnNativeAdLoadedListener {

    /**
     * Read only by onActivityResult: 21, 13, 14 and 23 select their own cases, and any other value
     * runs the lyrics-file case.
     */
    public final int type;
    /**
     * The object every callback acts on. Its runtime type must match the method called, for
     * example a View for commitContent or a LockscreenActivity for onGenerated.
     */
    public final Object target;

    public SwitchingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onGenerated(Palette palette) {
        LockscreenActivity lockscreenActivity = (LockscreenActivity) target;
        int state = LockscreenActivity.instanceId;
        // Kotlin null check on the target, which throws before any color is read.
        Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
        // A null palette leaves every text color as it was.
        if (palette != null) {
            Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
            // Fixed fallback color, used when the palette has no light-vibrant swatch. Otherwise
            // that swatch's RGB is applied to all four text views.
            int textColor = -7829368;
            if (swatch != null) {
                textColor = swatch.getRgb();
            }
            AlbumArtBinding binding = lockscreenActivity.binding;
            // The binding is re-read and null-checked before each view. If it is null, the Kotlin
            // helper throws, so the following throw null is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleText.setTextColor(textColor);
            AlbumArtBinding binding2 = lockscreenActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.infoText.setTextColor(textColor);
            AlbumArtBinding binding3 = lockscreenActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) binding3.detailView).setTextColor(textColor);
            AlbumArtBinding binding4 = lockscreenActivity.binding;
            if (binding4 != null) {
                ((ShimmerTextView) binding4.indicatorView).setTextColor(textColor);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Object input) {
        switch (type) {
            case 21: {
                Boolean granted = (Boolean) input;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(granted, "it");
                String permission = MediaHelper.getStoragePermission();
                // The granted flag is only null-checked. The toast depends on a fresh
                // storage-permission check, so it shows whenever the permission is still missing.
                if (!ToastUtils.hasPermission(fragment.requireActivity(), MediaHelper.getStoragePermission())) {
                    MediaHelper.showToast(fragment.requireContext(), fragment.getString(com.ixvivia.R.string.allow_permission));
                }
                return;
            }
            case 13: {
                ActivityResult activityResult = (ActivityResult) input;
                VideoFolderFragment fileListFragment = (VideoFolderFragment) this.target;
                Intrinsics.checkNotNullParameter(fileListFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Only RESULT_OK posts a FileDeletedEvent to the default EventBus and shows the
                // success toast. A cancelled or failed result does nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    EventBus.getDefault().post(new FileDeletedEvent());
                    ToastUtils.showToast(fileListFragment.requireContext(), fileListFragment.getString(com.ixvivia.R.string.file_deleted_successfully));
                    return;
                }
                return;
            }
            case 14: {
                ActivityResult activityResult2 = (ActivityResult) input;
                VideoFolderFragment3 fileGridFragment = (VideoFolderFragment3) this.target;
                Intrinsics.checkNotNullParameter(fileGridFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                // Same handling as case 13, but for the grid fragment: any result code other than
                // RESULT_OK is ignored.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    EventBus.getDefault().post(new FileDeletedEvent());
                    ToastUtils.showToast(fileGridFragment.requireContext(), fileGridFragment.getString(com.ixvivia.R.string.file_deleted_successfully));
                    return;
                }
                return;
            }
            case 23: {
                Map map = (Map) input;
                int state = HowToActivity.stateFlag;
                HowToActivity howToActivity = (HowToActivity) this.target;
                Intrinsics.checkNotNullParameter(howToActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // The outcome rests on a fresh media-permission check. The returned map of
                // per-permission results is only null-checked.
                if (VideoUtils.INSTANCE.hasMediaPermission(howToActivity)) {
                    howToActivity.onPermissionGranted();
                    return;
                } else {
                    VideoUtils.INSTANCE.showToast(howToActivity, com.ixvivia.R.string.permission_required);
                    return;
                }
            }
            default: {
                // Any type not matched above lands here and treats input as the Uri picked for a
                // LyricsFragment.
                Uri uri = (Uri) input;
                LyricsFragment lyricsFragment = (LyricsFragment) this.target;
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                // A null Uri, or a null or empty path, shows the select-valid-file toast, and only
                // while the fragment is still attached to an activity.
                if (uri == null || uri.getPath() == null || uri.getPath().length() == 0) {
                    FragmentActivity activity = lyricsFragment.getActivity();
                    if (activity != null) {
                        String string = lyricsFragment.getString(com.ixvivia.R.string.select_valid_file);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.showToast(activity, string, Toast.LENGTH_SHORT);
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNull(uri.getPath());
                // Only a path that StringUtils.endsWith accepts for the suffix lrc is read. Any
                // other path falls through to the same toast at the end.
                if (StringUtils.endsWith(uri.getPath(), "lrc", false)) {
                    String path = uri.getPath();
                    // Declared outside the inner try so that the null left by a failed open still
                    // reaches readLrcLines.
                    BufferedReader bufferedReader = null;
                    try {
                        File file = path != null ? new File(path) : null;
                        try {
                            // A content URI is opened through the ContentResolver and anything
                            // else as a plain file, and both are decoded as GB2312 text.
                            bufferedReader = new BufferedReader(new InputStreamReader(ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? lyricsFragment.requireContext().getContentResolver().openInputStream(uri) : new FileInputStream(file), "GB2312"));
                        } catch (Exception e) {
                            // An unreadable file leaves the reader null.
                        }
                        // The lyric lines are joined with a blank line between each pair.
                        String lyrics = TextUtils.join("\n\n", readLrcLines(bufferedReader));
                        Intrinsics.checkNotNullExpressionValue(lyrics, "toString(...)");
                        // Reached only when readLrcLines succeeded. A file with no lyric lines
                        // joins to an empty string, which is still set as the text.
                        lyricsFragment.setLyricsText(lyrics);
                        return;
                    } catch (IOException e2) {
                        // A null reader or a read error surfaces here as an IOException from
                        // readLrcLines and ends in the same toast as an invalid path.
                        FragmentActivity activity2 = lyricsFragment.getActivity();
                        if (activity2 != null) {
                            String string2 = lyricsFragment.getString(com.ixvivia.R.string.select_valid_file);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ToastUtils.showToast(activity2, string2, Toast.LENGTH_SHORT);
                            return;
                        }
                        return;
                    }
                }
                FragmentActivity activity3 = lyricsFragment.getActivity();
                if (activity3 != null) {
                    String string3 = lyricsFragment.getString(com.ixvivia.R.string.select_valid_file);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ToastUtils.showToast(activity3, string3, Toast.LENGTH_SHORT);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onNativeAdLoaded(ItemInfo nativeAd) {
        // The target is the key under which the loaded ad is stored in NativeAdManager.loadedAds.
        Callback2 nativeAdCache = (Callback2) this.target;
        Intrinsics.checkNotNullParameter(nativeAdCache, "$nativeAdCache");
        NativeAdManager.loadedAds.put(nativeAdCache, nativeAd);
        MutableStateFlow adsState = NativeAdManager.adCache;
        // Publish an empty map first, then the filled one, so observers see a change.
        do {
        } while (!adsState.compareAndSet(adsState.getValue(), new LinkedHashMap()));
        // Each loop retries compareAndSet against the value just read until no concurrent writer
        // intervenes. This second loop sets the flow to the loadedAds object itself.
        do {
        } while (!adsState.compareAndSet(adsState.getValue(), NativeAdManager.loadedAds));
    }

    @Override
    public void onBind(Object item, RecyclerView.ViewHolder holder) {
        HistoryItem historyItem = (HistoryItem) item;
        HistoryFragment historyAdapter = (HistoryFragment) target;
        // getClass() throws NullPointerException when the target is null, so it acts as a null
        // check.
        historyAdapter.getClass();
        View view = holder.itemView;
        // id always holds the ID currently being looked up, so a failed lookup falls through to
        // the exception below, which names that view. For example, a missing tvUrl reports tvUrl's
        // resource name.
        int id = com.ixvivia.R.id.ivDelete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivDelete, view);
        if (appCompatImageView != null) {
            id = com.ixvivia.R.id.tvTitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvTitle, view);
            if (materialTextView != null) {
                id = com.ixvivia.R.id.tvUrl;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvUrl, view);
                if (materialTextView2 != null) {
                    // The row's root view is cast to MaterialCardView, so a row built from another
                    // view type fails with ClassCastException.
                    View cardView = (MaterialCardView) view;
                    materialTextView.setText(historyItem.title);
                    materialTextView2.setText(historyItem.url);
                    appCompatImageView.setImageResource(com.ixvivia.R.drawable.cancel_history);
                    // The delete icon gets a ClickHandler2 built from this item and 15. Tapping
                    // the card opens the item's URL and title through the fragment's activity.
                    appCompatImageView.setOnClickListener(new ClickHandler2(historyItem, 15));
                    cardView.setOnClickListener(v -> historyAdapter.activity.openUrl(historyItem.url, historyItem.title));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void insertAdItem(ItemInfo itemInfo, MaterialCardView materialCardView) {
        FeaturedVideoAdapter featuredVideoAdapter = (FeaturedVideoAdapter) this.target;
        Intrinsics.checkNotNullParameter(featuredVideoAdapter, "$reelsCategoryAdapter");
        // A null ad leaves the adapter untouched. Otherwise the ad is stored and only adapter
        // position 3 is redrawn.
        if (itemInfo != null) {
            featuredVideoAdapter.nativeAdState = itemInfo;
            featuredVideoAdapter.notifyItemChanged(3);
        }
    }

    @Override
    public void openFolder() {
        // Delegates to FoldersFragment.refreshFromSwipe with the target fragment.
        FoldersFragment.refreshFromSwipe((FoldersFragment) this.target);
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        ContentInfoCompat.Builder builder;
        int i = Build.VERSION.SDK_INT;
        // Flag 1 asks for read permission on the content URI before it is handed over.
        if (i >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request rejects the content by returning false, before any
                // bundle is built.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.unwrap();
            // The caller's extras are copied rather than edited. The copy then carries the
            // unwrapped framework content info under the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The ClipData holds a single item, the content URI, labelled with the content's
        // description.
        ClipData clipDataNewUri = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the builder picks the API path.
        builder = new ContentInfoCompat.Builder(clipDataNewUri, 2);
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume. So true means all of
        // the content was taken, and false means some or all of it was left.
        return ViewCompat.performReceiveContent((View) this.target, builder.build()) == null;
    }

    @Override
    public Object then(Task task) {
        try {
            this.target.getClass();
            // getResult rethrows a failed task's IOException directly. A null bundle is treated as
            // the service being unavailable.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) throw new IOException("SERVICE_NOT_AVAILABLE");
            // Keys are tried in order: registration_id, then unregistered, then error. The first
            // one present decides the result.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            if ((string = bundle.getString("unregistered")) == null) {
                String string2 = bundle.getString("error");
                // The error value RST is reported as INSTANCE_ID_RESET, and any other error string
                // becomes the exception message. A bundle with none of the three keys is logged
                // and reported as SERVICE_NOT_AVAILABLE.
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return string;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged. sneakyThrow never returns,
            // so the throw on its result is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original object is thrown whatever
        // its type.
        throw (T) thrown;
    }

    /**
     * The lyric lines of an .lrc file: the time tags ("[01:02.03]") and header tags ("[ar:...]")
     * are dropped and lines left empty skipped. An unreadable file (null reader) counts as an
     * invalid file.
     */
    private static String[] readLrcLines(BufferedReader reader) throws IOException {
        if (reader == null) {
            throw new IOException("unreadable lyrics file");
        }
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every bracketed tag is removed before trimming. For example,
                // "[00:12.50][00:30.00] la la " becomes "la la".
                String text = line.replaceAll("\\[[^\\]]*\\]", "").trim();
                if (!text.isEmpty()) {
                    lines.add(text);
                }
            }
        } finally {
            // The reader is closed in finally, so it is released even when readLine throws.
            reader.close();
        }
        return lines.toArray(new String[0]);
    }
}
