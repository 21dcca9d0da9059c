/*
 * Most helpers here keep no state; a few static fields are read and written by other screens.
 * Deleting audio takes one of two paths. One is a single system delete request, launched through
 * the given launcher or else the application-wide one. The other deletes files directly, sends
 * system requests only for the files it could not remove, then notifies listeners and calls the
 * given provider. The theme helpers all read the integer KeyThemeCode from the shared preferences,
 * but each maps it in its own way.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ixvivia.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for media deletion, ad sizing, theme lookups, image loading and the playback
 * speed sheet. Several theme helpers read PrefsAdRequestHelper.prefs and throw when it has not
 * been set.
 */
public final class MediaHelper {
    // Counts calls to maybeShowInterstitial; an ad is shown on every other call.
    public static int adCounter = 1;
    // Whether the home screen's mini player opens the music player (true) or the music tab.
    public static Boolean launchMusic = false;
    // The video the player hands over to the floating player when drawing over other apps.
    public static VideoFile videoFile;
    /**
     * Set only by deleteAudioFiles on its system-request path, which does not call the provider
     * itself, unlike the direct-delete path.
     */
    public static ValueProvider deleteCallback;
    /**
     * Fixed once at class load: READ_MEDIA_AUDIO on API 33 and up, otherwise READ_EXTERNAL_STORAGE
     * on API 30 to 32 and WRITE_EXTERNAL_STORAGE below 30.
     */
    public static final String audioPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : getStoragePermission();

    /**
     * A String is shown as given. Any other value is cast to Integer and used as a string resource
     * id, so a null or other type throws instead of showing a toast.
     */
    public static final void showToast(Context context, Object any) {
        if (any instanceof String) {
            Toast.makeText(context, (CharSequence) any, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context != null ? context.getString(((Integer) any).intValue()) : null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The check is case-sensitive, and it replaces every occurrence. "VP_V" wins over "VP_M", so
     * "a.VP_V" becomes "a.mp4" and "a.VP_M" becomes "a.mp3", while "a.vp_v" is returned unchanged.
     */
    public static String normalizeFileExtension(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        return (StringsKt.contains(name, "VP_V", false) ? StringsKt.replace(name, "VP_V", "mp4", false) : StringsKt.contains(name, "VP_M", false) ? StringsKt.replace(name, "VP_M", "mp3", false) : name);
    }

    public static void deleteAudioFiles(Activity activity, ArrayList<Track> tracks, ActivityResultLauncher<IntentSenderRequest> launcher, ValueProvider valueProvider) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // When this check passes, one request covers all tracks. The result is left to whoever
        // handles the launcher, so the queue, listener and provider steps at the end of the other
        // branch are not run here.
        if (DefaultFlags.canRequestDelete()) {
            deleteCallback = valueProvider;
            ArrayList<Uri> uris = new ArrayList<>();
            for (Track track : tracks) {
                // Each track's content URI is the audio collection URI with mediaStoreId appended,
                // so id 42 ends in "/42".
                Uri withAppendedId = ContentUris.withAppendedId(contentUri, track.mediaStoreId);
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                uris.add(withAppendedId);
            }
            try {
                // createDeleteRequest exists only from API 30. Any failure here is swallowed, and
                // then no request is launched.
                IntentSender intentSender = MediaStore.createDeleteRequest(activity.getContentResolver(), uris).getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                if (launcher != null) {
                    launcher.launch(request);
                } else {
                    // Used when no launcher is passed; if neither exists, the request is dropped
                    // silently.
                    ActivityResultLauncher<IntentSenderRequest> appLauncher = MyApplication.deleteLauncher;
                    if (appLauncher != null) {
                        appLauncher.launch(request);
                    }
                }

            } catch (Exception ignored) {

            }
        } else {
            // Files that no longer exist are skipped and never retried. A file deleted from disk
            // also has its genre entry and its MediaStore row removed, with errors there ignored.
            // Only a file whose delete() returns false is kept for a retry through MediaStore.
            ArrayList failedTracks = new ArrayList();
            for (Track track : tracks) {
                if (new File(track.path).exists()) {
                    if (new File(track.path).delete()) {
                        try {
                            TrackActionsKt.getGenreDao(activity).removeById(track.mediaStoreId);
                            activity.getContentResolver().delete(contentUri, "_id = ?", new String[]{String.valueOf(track.mediaStoreId)});
                        } catch (Exception unused) {
                        }
                    } else {
                        failedTracks.add(track);
                    }
                }
            }
            if (!failedTracks.isEmpty()) {
                ArrayList pendingUris = new ArrayList();
                int size = failedTracks.size();
                for (int index = 0; index < size; index++) {
                    Track track = (Track) failedTracks.get(index);
                    ContentResolver contentResolver = activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // The row is looked up again by id, so only tracks still present in MediaStore
                    // become URIs to retry.
                    Cursor query = contentResolver.query(contentUri, new String[]{"_id"}, "_id=?", new String[]{String.valueOf(track.mediaStoreId)}, null);
                    Uri uri = (query == null || !query.moveToFirst()) ? null : ContentUris.withAppendedId(contentUri, query.getLong(0));
                    if (query != null) {
                        query.close();
                    }
                    if (uri != null) {
                        pendingUris.add(uri);
                    }
                }
                PendingIntent createDeleteRequest = null;
                try {
                    // On API 30 and up, all retry URIs go into one request. On API 29 each URI is
                    // deleted through the resolver. If one throws RecoverableSecurityException,
                    // the loop stops and that exception's action intent becomes the only retry.
                    // Below 29 nothing is retried.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ArrayList deleteUris = new ArrayList();
                        deleteUris.addAll(pendingUris);
                        createDeleteRequest = MediaStore.createDeleteRequest(activity.getContentResolver(), deleteUris);
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        for (Object pendingUri : pendingUris) {
                            activity.getContentResolver().delete((Uri) pendingUri, null, null);
                        }
                    }
                } catch (Exception e) {
                    if (Build.VERSION.SDK_INT >= 29 && (e instanceof RecoverableSecurityException)) {
                        createDeleteRequest = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                    }
                }
                // The retry goes out through the same launcher choice as the first branch: the
                // given launcher, else the application-wide one.
                if (createDeleteRequest != null) {
                    IntentSender retryIntentSender = createDeleteRequest.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(retryIntentSender, "getIntentSender(...)");
                    IntentSenderRequest retryRequest = new IntentSenderRequest(retryIntentSender, null, 0, 0);
                    if (launcher != null) {
                        launcher.launch(retryRequest);
                    } else {
                        ActivityResultLauncher<IntentSenderRequest> appLauncher = MyApplication.deleteLauncher;
                        if (appLauncher != null) {
                            appLauncher.launch(retryRequest);
                        }
                    }
                }
            }

            // This runs after every direct deletion, even while a retry request is still waiting
            // for the user. valueProvider must be non-null here, unlike on the other branch.
            TrackActionsKt.queueTracks(activity, tracks, new ConstantSupplier2(1));
            notifyAdShown();
            valueProvider.getValue();
        }
    }

    /**
     * Each call returns a new Playlist named "ad" with fixed values.
     */
    public static Playlist createAdConfig() {
        return new Playlist("ad", false, -233, -9);
    }

    public static AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDefaultDisplay(...)");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixel width over density is truncated to whole dp, so 1080 px at density 2.75 gives 392.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // The SDK's anchored adaptive banner for the current orientation picks a banner height for
        // the width band, then caps it at 90 or 15% of the screen height, and floors it at 50.
        // Width 360 gives round(360/320*50) = 56. Widths 433–526 give 68, and widths 633–655 give
        // 81. Width 800 gives round(800/728*90) = 99, capped to 90. If the height could not be
        // read, the result is INVALID. The size is marked full width, INVALID too.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    public static Track createAdTrack() {
        // Each call builds a new Track whose fixed id and "ad" texts mark it; the caller owns it.
        return new Track(950560602132056L, 0L, "ad", "ad", "ad", 0, "", "", 0, 0, "", 0L);
    }

    public static int getPrimaryColor(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The color comes from the activity's own theme, so it differs between themed activities.
        return TrackActionsKt.resolveThemeColor(android.R.attr.colorPrimary, activity);
    }

    public static String getStoragePermission() {
        // API 30 and up gets read access, lower versions get write access.
        return Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    public static int getDialogTheme() {
        SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
        if (sharedPreferences != null) {
            // Code 0 picks the white dialog theme. Any other code, including the default 99 when
            // the key is unset, picks the black theme. A null prefs throws instead.
            return sharedPreferences.getInt("KeyThemeCode", 99) == 0 ? R.style.DialogThemeWhite : R.style.DialogThemeBlack;
        }
        // sneakyThrow never returns. The throw keyword only tells the compiler that this path
        // ends.
        throw sneakyThrow(new Exception("prefs not initialize"));
    }

    public static final File getDownloadDirectory() {
        // The result is Downloads/Video Player/Downloads under public storage. Each level is
        // created when missing, but mkdirs results are ignored, so the returned directory may not
        // exist.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(externalStoragePublicDirectory, "Video Player");
        if (!file.exists()) {
            file.mkdirs();
        }
        File downloadsDir = new File(file.getAbsolutePath() + File.separator + "Downloads");
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }
        return downloadsDir;
    }

    public static PlayedTrack convertTrack(Track track) {
        // The id is the low 32 bits of System.nanoTime(), so it may be negative; the fixed 1 and
        // "" fill two fields the Track has no value for.
        return new PlayedTrack((int) System.nanoTime(), track.mediaStoreId, track.title, track.artist, track.path, track.duration, track.album, track.coverArt, track.playlistId, track.trackId, 1, "", track.folderName);
    }

    public static int getHeadsetIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "activity");
        // Unlike getDialogTheme and isDarkTheme, this helper sets up prefs itself from
        // "MySharedPref" when they are missing.
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
        if (sharedPreferences != null) {
            // Only codes above 100 get the dark icon, so the default 99 gets the light one,
            // although isDarkTheme treats 99 as dark.
            return sharedPreferences.getInt("KeyThemeCode", 99) > 100 ? R.drawable.ic_headset_dark : R.drawable.ic_headset;
        }
        throw sneakyThrow(new Exception("prefs not initialize"));
    }

    public static RequestOptions createImageOptions(Activity activity, int iconRes, int cornerRadius) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Any icon other than the three default album drawables is swapped for the themed headset
        // icon, which may also set up prefs.
        if (iconRes != R.drawable.default_album && iconRes != R.drawable.default_album_circle && iconRes != R.drawable.default_album_rounded) {
            iconRes = getHeadsetIcon(activity);
        }
        // The same icon serves as placeholder and error image; it center-crops, then rounds
        // corners by cornerRadius pixels.
        BaseRequestOptions transform = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(iconRes).error(iconRes).transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
        return (RequestOptions) transform;
    }

    public static RequestOptions createRoundedImageOptions(Activity activity, int iconRes, int defaultsMask) {
        // Bit 0 of the mask picks ic_headset. createImageOptions then swaps that too for the
        // themed headset icon, so mask 1 always ends with the themed one.
        int icon = (defaultsMask & 1) != 0 ? R.drawable.ic_headset : iconRes;
        // The 4dp corner dimension is turned into pixels and truncated to int.
        return createImageOptions(activity, icon, (int) activity.getResources().getDimension(R.dimen.rounded_corner_4dp));
    }

    public static boolean isHighBitrate(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        MediaExtractor mediaExtractor = null;
        // The extractor is released in finally on every path, including the early true return.
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);
            // Checks that track 0's bitrate is at least 320000. A file with no bitrate key, or no
            // tracks, throws and yields false.
            if (mediaExtractor.getTrackFormat(0).getInteger("bitrate") >= 320000) {
                return true;
            }
        } catch (Exception ignored) {
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        }
        return false;
    }

    public static boolean isAudioFile(String path) {
        try {
            // An unknown extension gives null. The null check then throws, and the fallback
            // inspects the file itself. A type such as "audio/mpeg" starts with "audio", so it
            // returns true. Any failure in the fallback returns false.
            String guessContentTypeFromName = URLConnection.guessContentTypeFromName(path);
            Intrinsics.checkNotNullExpressionValue(guessContentTypeFromName, "guessContentTypeFromName(...)");
            return StringsKt.startsWith(guessContentTypeFromName, "audio", false);
        } catch (Exception ignored) {
            try {
                return StringsKt.startsWith(MimeTypes.getMimeType(new File(path)), "audio", false);
            } catch (Exception ignored2) {
                return false;
            }
        }
    }

    public static boolean isDarkTheme() {
        SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
        if (sharedPreferences != null) {
            // Only code 0 counts as light, so an unset key, read as 99, counts as dark. A null
            // prefs throws.
            return sharedPreferences.getInt("KeyThemeCode", 99) != 0;
        }
        throw sneakyThrow(new Exception("prefs not initialize"));
    }

    public static boolean hasPermission(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // 0 is PackageManager.PERMISSION_GRANTED, so any denied result gives false.
        return CompatHelper.checkSelfPermissionCompat(context, permission) == 0;
    }

    public static void requestInAppReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        // The application context is preferred; the activity serves only when that context is
        // null.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        final Task task = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
        // The request task finishes later; DispatchCallback gets the manager and the activity to
        // act on the result.
        task.addOnCompleteListener(new DispatchCallback(reviewManager, 9, activity));
    }

    public static void loadThumbnail(String path, View view, UiActionHandler uiActionHandler) throws Exception {
        Intrinsics.checkNotNullParameter(path, "path");
        // This waits on the Glide future at the end, so it must run off the main thread. The
        // request is sized to the view's current width and height, and failures from get() reach
        // the caller.
        BaseRequestOptions options = Glide.with(view.getContext()).load(path);
        RequestBuilder request = ((RequestBuilder) options.transform(new CircleCrop())).listener(new ThumbnailListener(0, uiActionHandler));
        FutureTarget target = request.submit(view.getWidth(), view.getHeight());
        target.get();
    }

    public static void loadRoundedThumbnail(String path, View view, Function1<Object, Object> callback) throws Exception {
        Intrinsics.checkNotNullParameter(path, "path");
        // The corner radius is the 4dp dimension in pixels, truncated when passed to
        // RoundedCorners.
        float dimension = view.getContext().getResources().getDimension(R.dimen.rounded_corner_4dp);
        BaseRequestOptions transform = new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) dimension));
        Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
        RequestBuilder request = Glide.with(view.getContext()).load(path).apply((RequestOptions) transform).listener(new ThumbnailListener(1, callback));
        FutureTarget target = request.submit(view.getWidth(), view.getHeight());
        // The wait is the same as in loadThumbnail; the listener gets the callback and mode 1.
        target.get();
    }

    public static void loadFileArt(File file, Activity activity, Function1<Object, Object> callback) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The art is loaded off the caller's thread; the callback gets the drawable, or null.
        Glide.with(activity).load(file).listener(new ThumbnailListener(2, callback)).submit();
    }

    public static void restartApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Intent intent = new Intent(activity, (Class<?>) HomeActivity.class);
            // NEW_TASK with CLEAR_TOP removes the activities above HomeActivity and reuses it, and
            // finishing this activity closes the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception ignored) {
            // If starting HomeActivity throws, the launcher activity is started as a fresh task,
            // and the process exits with status 0. With no launch intent the component is null.
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            Intent makeRestartActivityTask = Intent.makeRestartActivityTask(launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null);
            makeRestartActivityTask.setPackage(activity.getPackageName());
            activity.startActivity(makeRestartActivityTask);
            Runtime.getRuntime().exit(0);
        }
    }

    public static void showRingtoneDialog(Activity activity, File file) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Theme 0 makes the builder use the activity's default alert dialog theme.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 0);
        dialogBuilder.setTitle(R.string.set_as_ringtone);
        String message = activity.getString(R.string.set_ringtone_dialog_title);
        dialogBuilder.setMessage(message);
        Dialog dialog = dialogBuilder.setPositiveButton(R.string.yes, new ActionDialogClickListener(activity, 6, file)).setNegativeButton(R.string.cancel, new DismissClickListener(7)).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The background is set after create() and before show(), so the window is already
            // present and the rounded background shows from the first frame.
            window.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg);
        }
        dialog.show();
    }

    public static final void notifyAdShown() {
        // The application-wide listener runs only when it is set, but the ReloadEvent is posted on
        // every call.
        Callback6 completionListener = MyApplication.appSettings;
        if (completionListener != null) {
            completionListener.onComplete();
        }
        EventBus.getDefault().post(new ReloadEvent());
    }

    public static void maybeShowInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The counter goes up before the test. Starting from 1, the first call makes it 2 and
        // shows nothing, the second makes it 3 and shows an ad, and so on. After overflow,
        // negative odd values give -1, which still counts as odd.
        adCounter++;
        int count = MediaHelper.adCounter;
        if (count % 2 != 0) {
            AdPreloader.showAd(activity, null);
        }
    }

    public static void showPlaySpeedSheet(FragmentActivity activity) {
        Float pitch = null;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog((Context) activity, R.style.BottomsheetDialogTheme);
        View view = activity.getLayoutInflater().inflate(R.layout.play_speed_bottom_sheet, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // view that is missing.
        int viewId = R.id.ivPitchReset;
        AppCompatImageView pitchResetButton = (AppCompatImageView) ViewFinder.findViewById(R.id.ivPitchReset, view);
        if (pitchResetButton != null) {
            viewId = R.id.ivSpeedReset;
            AppCompatImageView speedResetButton = (AppCompatImageView) ViewFinder.findViewById(R.id.ivSpeedReset, view);
            if (speedResetButton != null) {
                viewId = R.id.playbackSpeedLabel;
                MaterialTextView speedLabel = (MaterialTextView) ViewFinder.findViewById(R.id.playbackSpeedLabel, view);
                if (speedLabel != null) {
                    viewId = R.id.playback_speed_seekbar;
                    AppCompatSeekBar speedSeekBar = (AppCompatSeekBar) ViewFinder.findViewById(R.id.playback_speed_seekbar, view);
                    if (speedSeekBar != null) {
                        viewId = R.id.sbPitch;
                        AppCompatSeekBar pitchSeekBar = (AppCompatSeekBar) ViewFinder.findViewById(R.id.sbPitch, view);
                        if (pitchSeekBar != null) {
                            viewId = R.id.tvPitchTitle;
                            MaterialTextView pitchTitle = (MaterialTextView) ViewFinder.findViewById(R.id.tvPitchTitle, view);
                            if (pitchTitle != null) {
                                viewId = R.id.tvSpeedTitle;
                                MaterialTextView speedTitle = (MaterialTextView) ViewFinder.findViewById(R.id.tvSpeedTitle, view);
                                if (speedTitle != null) {
                                    PlaySpeedSheetBinding sheetViews = new PlaySpeedSheetBinding();
                                    sheetViews.speedBar = speedSeekBar;
                                    sheetViews.pitchBar = pitchSeekBar;
                                    sheetViews.pitchLabel = pitchTitle;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    bottomSheetDialog.setContentView(constraintLayout);
                                    constraintLayout.setBackgroundResource(R.drawable.bsd_white_rounded_bg);
                                    PlaybackConfig playbackConfig = TrackActionsKt.wrapAppContext(activity);
                                    // The speed is formatted in the default locale, so 1.0 shows
                                    // as "1.00x" or, under some locales, "1,00x".
                                    speedLabel.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(playbackConfig.preferences.getFloat("PLAYBACK_SPEED", 1.0f))}, 1)) + "x");
                                    speedSeekBar.setMax(325);
                                    // On first use, progress 162 is stored, about the middle of
                                    // the 0 to 325 range. Later opens restore the last saved
                                    // progress.
                                    if (playbackConfig.preferences.getInt("PLAYBACK_SPEED_PROGRESS", -1) == -1) {
                                        playbackConfig.preferences.edit().putInt("PLAYBACK_SPEED_PROGRESS", 162).apply();
                                    }
                                    speedSeekBar.setProgress(playbackConfig.preferences.getInt("PLAYBACK_SPEED_PROGRESS", -1));
                                    final Ref.IntRef attemptCounter = new Ref.IntRef();
                                    // The listener gets the starting progress and speed text
                                    // through these mutable holders, so it can compare and update
                                    // them across callbacks.
                                    attemptCounter.element = playbackConfig.preferences.getInt("PLAYBACK_SPEED_PROGRESS", -1);
                                    final Ref.ObjectRef<String> formattedValueHolder = new Ref.ObjectRef<>();
                                    formattedValueHolder.element = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(playbackConfig.preferences.getFloat("PLAYBACK_SPEED", 1.0f))}, 1));
                                    final FragmentActivity sheetActivity = activity;
                                    speedSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(new PlaybackSpeedListener(formattedValueHolder, attemptCounter, playbackConfig, speedLabel, sheetActivity, speedSeekBar), 13));
                                    pitchResetButton.setOnClickListener(new ResetClickListener(sheetViews, 0));
                                    speedResetButton.setOnClickListener(new ResetClickListener(sheetViews, 1));
                                    try {
                                        MediaPlayer mediaPlayer = MusicService.mediaPlayer;
                                        if (mediaPlayer != null) {
                                            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                                            // Any error while reading the service player's pitch
                                            // leaves pitch null, and the default applies.
                                            pitch = playbackParams != null ? Float.valueOf(playbackParams.getPitch()) : null;
                                        }

                                    } catch (Exception ignored) {
                                        pitch = null;
                                    }
                                    // The pitch is scaled by 10 and truncated. Pitch 1.0 gives 10
                                    // and shows "Pitch: 0", 1.25 gives 12 and shows "Pitch: 2",
                                    // and an unknown pitch falls back to 10.
                                    int pitchProgress = pitch != null ? (int) (pitch.floatValue() * 10) : 10;
                                    AppCompatSeekBar sheetPitchBar = (AppCompatSeekBar) sheetViews.pitchBar;
                                    sheetPitchBar.setProgress(pitchProgress);
                                    ((MaterialTextView) sheetViews.pitchLabel).setText("Pitch: " + (pitchProgress - 10));
                                    // The starting progress and label are set before the listener
                                    // is attached, so the listener does not see that change as a
                                    // user change.
                                    sheetPitchBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(new UiUpdateCallback(sheetViews, 2), 13));
                                    bottomSheetDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The cast is skipped, so a missing view fails with the resource name of its id, not with
        // a null cast later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler does not treat the throw as
        // checked. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
