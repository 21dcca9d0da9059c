/*
 * A callback object whose int kind picks which of many roles it plays and what the shared INSTANCE
 * field holds. Its roles include: tracking pointer state between touch events; deriving Cast
 * seek-bar progress, buffered end and duration from a CastMediaClient; copying an InputStream into
 * a file; and routing ad-SDK, consent, window-inset and menu callbacks to the object they belong
 * to. Each method casts INSTANCE to the type its own role expects, so a method only works on an
 * instance built for that role. The Cast getters call one another: getPositionOffset sets the zero
 * point that the others subtract.
 */
package android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.internal.ads.zzbxu;
import com.google.android.gms.internal.ads.zzbyt;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTimeline implements ResultObserver, ActionListener, OnApplyInsetsListener, FileHandler, QueueItemListener, ResultHandler, DataCallback, ViewPredicate, ValueListener, EventListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, OnFailureListener, ValueSupplier4, ResultCallback9, KeyPrimitiveFactory, ErrorHandler, AdRequestHandler {
    /**
     * Role selector, fixed at construction; the constructors, onSucceeded and onFailed branch on
     * it.
     */
    public final int kind;
    /**
     * Role-specific target, such as a pointer-state map, a CastMediaClient, a BufferPool or an ad
     * callback; its type is set by the constructor and kind used.
     */
    public Object INSTANCE;

    /**
     * Kind 2 gets an empty insertion-ordered map, which produce uses as pointer state. Kind 15
     * leaves INSTANCE null and kind 17 uses an immutable empty list. Every other kind gets a
     * factory built for the running platform, with the SDK 28 check choosing between the two
     * classes.
     */
    public PlaybackTimeline(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.INSTANCE = new LinkedHashMap<>();
                return;
            case 15:
                return;
            case 17:
                this.INSTANCE = Collections.emptyList();
                return;
            default:
                if (Build.VERSION.SDK_INT >= 28) {
                    this.INSTANCE = new Api28Factory(14);
                    return;
                } else {
                    this.INSTANCE = new LegacyFactory(14);
                    return;
                }
        }
    }

    /**
     * Wraps an existing object under the given kind; the caller must pass an object whose type
     * matches what that kind's methods cast INSTANCE to.
     */
    public PlaybackTimeline(Object obj, int i) {
        this.kind = i;
        this.INSTANCE = obj;
    }

    public PlaybackTimeline(LayoutTarget target) {
        this.kind = 14;
        int defaultValue = LayoutConstants.DEFAULT;
        this.INSTANCE = target;
    }

    /**
     * Kind 22 keeps only the mediation callback; apply and onLoadFailed report through it, and the
     * adapter host and params are not stored.
     */
    public PlaybackTimeline(MediationAdapterHost adapterHost, MediationCallback callback, MediationParams params) {
        this.kind = 22;
        this.INSTANCE = callback;
    }

    /**
     * Kind 24 builds a provider graph for ad loading; context, ad size and ad unit id are wrapped
     * as factories. The same handler and listener providers are passed to both the
     * ProviderSelector and the AdLoaderProvider, so both share one handler and one listener set.
     */
    public PlaybackTimeline(AdComponent component, Context context, String adUnitId, zzq adSize) {
        this.kind = 24;
        FileStoreSettings contextFactory = FileStoreSettings.of(context);
        FileStoreSettings adSizeFactory = FileStoreSettings.of(adSize);
        FileStoreSettings adUnitFactory = FileStoreSettings.of(adUnitId);
        Provider4 executor = component.executorProvider;
        Provider4 handler = Provider4.cached(new HandlerProvider(executor, 24));
        Provider4 listeners = Provider4.cached(new ListenerRegistry2(component.clockProvider, 7));
        this.INSTANCE = Provider4.cached(new AdLoaderProvider(contextFactory, adSizeFactory, adUnitFactory, Provider4.cached(new ProviderSelector(contextFactory, component.appContextProvider, component.configProvider, handler, listeners, 13)), handler, listeners, component.versionProvider, component.signalProvider, executor, 2));
    }

    private final void reportError(Throwable th) {
    }

    @Override
    public ResourceLoader createAdapter(LoaderRegistry registry) {
        return new DelegatingLoader(this);
    }

    /**
     * Turns raw pointer samples into changes that pair each pointer's current values with its
     * previous ones, taken from the map in INSTANCE keyed by pointer id. A pointer with no stored
     * state uses its own uptime and position as the previous values, with previousDown false.
     * Example: pointer 3 goes down at uptime 100 and moves at uptime 116; the second event's
     * change has previousUptime 100 and previousDown true.
     */
    public PointerEventData produce(PointerEventData event, ScreenPositionMapper positionCalculator) {
        List pointers = (List) event.pointers;
        int size = pointers.size();
        // Insertion-ordered, so the changes keep the order of the incoming pointers.
        Map changes = new LinkedHashMap<>(size);
        int count = pointers.size();
        for (int i = 0; i < count; i++) {
            PointerSample sample = (PointerSample) pointers.get(i);
            LinkedHashMap previousStates = (LinkedHashMap) this.INSTANCE;
            long id = sample.id;
            PointerState previous = (PointerState) previousStates.get(new PointerKey(id));
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = sample.uptime;
                previousPosition = sample.position;
                previousDown = false;
            } else {
                previousPosition = ((AndroidComposeView) positionCalculator).z(previous.positionOnScreen);
                previousUptime = previous.uptime;
                previousDown = previous.down;
            }
            long pointerId = sample.id;
            PointerKey key = new PointerKey(pointerId);
            long scrollDelta = sample.scrollDelta;
            ArrayList historical = (ArrayList) sample.historical;
            long uptime = sample.uptime;
            long position = sample.position;
            boolean down = sample.down;
            float pressure = sample.pressure;
            int type = sample.type;
            changes.put(key, new PointerChange(pointerId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta));
            long stateId = sample.id;
            boolean stillDown = sample.down;
            // After the change is built, state is updated: a pointer still down is stored with its
            // screen position, and a lifted pointer is removed. The map therefore holds only
            // pointers that are currently down, and the next press of the same id starts with
            // previousDown false.
            if (stillDown) {
                PointerKey stateKey = new PointerKey(stateId);
                long stateUptime = sample.uptime;
                long statePosition = sample.positionOnScreen;
                previousStates.put(stateKey, new PointerState(stateUptime, statePosition, stillDown));
            } else {
                previousStates.remove(new PointerKey(stateId));
            }
        }
        return new PointerEventData(changes, 15, event);
    }

    @Override
    public final void onSucceeded(Object obj) {
        // Kind 16 handles success of WebView setup for signal collection. Kinds 23 and 25 clear or
        // complete a pending request. Any other kind treats INSTANCE as an AdSession finishing
        // initialization.
        switch (this.kind) {
            case 16: {
                AdLog.info("Initialized webview successfully for SDKCore.");
                AdFlag flag = AdFlags.WEBVIEW_RETRY;
                // Only with the retry flag on is success reported, with the current attempt count.
                // webViewReady is set here, and onFailed checks it to stop retrying.
                if ((Boolean) AdSettings.instance.flags.get(flag)) {
                    Pair[] pairs = new Pair[5];
                    SignalGenerator generator = (SignalGenerator) this.INSTANCE;
                    MetricsSink metrics = generator.metrics;
                    pairs[0] = new Pair<>("se", "query_g");
                    pairs[1] = new Pair<>("ad_format", "BANNER");
                    pairs[2] = new Pair<>("rtype", Integer.toString(6));
                    pairs[3] = new Pair<>("scar", "true");
                    pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get()));
                    Metrics.report(metrics, "sgs", pairs);
                    generator.webViewReady.set(true);
                }
                return;
            }
            case 23:
                RequestRegistry.pending.remove((RequestFuture) this.INSTANCE);
                return;
            case 25:
                ((RequestKey) this.INSTANCE).callback.complete();
                return;
            default:
                final String str = (String) obj;
                // Locks on this callback, not on the session, so success and failure for the same
                // callback cannot interleave their updates to the session.
                synchronized (this) {
                    AdSession adSession = (AdSession) this.INSTANCE;
                    adSession.completed = true;
                    // The elapsed time since the session's startTime is narrowed to int and
                    // recorded as a successful status with an empty message.
                    adSession.recordStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - ((AdSession) this.INSTANCE).startTime), "", true);
                    ((AdSession) this.INSTANCE).executor.execute(new DispatchRunnable(this, 18, str));
                    return;
                }
        }
    }

    /**
     * Hands the stored signal object to whichever listener the caller passes in.
     */
    @Override
    public final void accept(Object obj) {
        ((SignalListener) obj).onSignals((zzbyt) this.INSTANCE);
    }

    @Override
    public final boolean perform(View view) {
        // The target page index comes from the view passed in, but the move is made on the pager
        // held by the accessibility provider. The move happens only when that pager's flag t is
        // set; true is returned either way.
        int target = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((PageAccessibilityProvider) this.INSTANCE).pager;
        if (pager.t) {
            pager.d(target, true);
        }
        return true;
    }

    /**
     * Returns 0 without a media session, and while an ad plays in non-live media. Otherwise it
     * returns the approximate position relative to getPositionOffset. For a live seekable stream
     * that value is first clamped to the seekable window, then to the range from 0 to getDuration.
     * Example: offset 10000, position 25000 and buffered end 12000 give 25000 - 10000 = 15000,
     * which is clamped to 12000.
     */
    public int getProgress() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient == null || !mediaClient.hasMediaSession() || (!((CastMediaClient) this.INSTANCE).isLiveStream() && ((CastMediaClient) this.INSTANCE).isPlayingAd())) {
            return 0;
        }
        int progress = (int) (((CastMediaClient) this.INSTANCE).getApproximatePosition() - getPositionOffset());
        if (((CastMediaClient) this.INSTANCE).isLiveSeekable()) {
            progress = Math.min(Math.max(progress, getMinPosition()), getBufferedPosition());
        }
        return Math.min(Math.max(progress, 0), getDuration());
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscription) {
        // Nothing to prepare when the subscription starts.
    }

    /**
     * Non-live media, or no session, reports the full duration as buffered; a live stream that
     * cannot be seeked reports 0. Otherwise the seekable end, shifted by the offset, is clamped
     * into the range from 0 to getDuration.
     */
    public int getBufferedPosition() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient == null || !mediaClient.hasMediaSession() || !((CastMediaClient) this.INSTANCE).isLiveStream()) {
            return getDuration();
        }
        if (!((CastMediaClient) this.INSTANCE).isLiveSeekable()) {
            return 0;
        }
        Long seekableEnd = getSeekableEnd();
        // getSeekableEnd can still return null when the media status has no live seekable range;
        // checkNotNull then throws instead of unboxing null.
        Intrinsics.checkNotNull(seekableEnd);
        return Math.min(Math.max((int) (seekableEnd.longValue() - getPositionOffset()), 0), getDuration());
    }

    /**
     * Non-zero only for live seekable streams, where it is the seekable start relative to the
     * offset, clamped like getBufferedPosition. With no section start the offset equals the
     * seekable start itself, so this gives 0.
     */
    public int getMinPosition() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient == null || !mediaClient.hasMediaSession() || !((CastMediaClient) this.INSTANCE).isLiveStream() || !((CastMediaClient) this.INSTANCE).isLiveSeekable()) {
            return 0;
        }
        Long seekableStart = getSeekableStart();
        Intrinsics.checkNotNull(seekableStart);
        return Math.min(Math.max((int) (seekableStart.longValue() - getPositionOffset()), 0), getDuration());
    }

    /**
     * Starts at 1 so that every path gives a duration of at least 1 after the offset is
     * subtracted. Non-live media uses the ad item's media duration while an ad plays, and the
     * stream duration otherwise. Live media uses section start plus SECTION_DURATION, then the
     * seekable end, then the approximate position.
     */
    public int getDuration() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        long duration = 1L;
        if (mediaClient != null && mediaClient.hasMediaSession()) {
            CastMediaClient current = (CastMediaClient) this.INSTANCE;
            if (!current.isLiveStream()) {
                if (current.isPlayingAd()) {
                    MediaQueueItem item = current.getActiveItem();
                    if (item != null) {
                        MediaInfo mediaInfo = item.b;
                        if (mediaInfo != null) {
                            duration = Math.max(mediaInfo.g, 1L);
                        }
                    }
                } else {
                    duration = Math.max(current.getStreamDuration(), 1L);
                }
            } else {
                Long sectionEnd = null;
                CastMediaClient liveClient = (CastMediaClient) this.INSTANCE;
                if (liveClient != null && liveClient.hasMediaSession() && ((CastMediaClient) this.INSTANCE).isLiveStream()) {
                    CastMediaClient metadataClient = (CastMediaClient) this.INSTANCE;
                    MediaInfo info;
                    MediaMetadata mediaMetadata;
                    if (metadataClient != null && metadataClient.hasMediaSession() && (info = ((CastMediaClient) this.INSTANCE).getMediaInfo()) != null) {
                        mediaMetadata = info.f;
                    } else {
                        mediaMetadata = null;
                    }
                    if (mediaMetadata != null) {
                        BaseBundle baseBundle = mediaMetadata.c;
                        if (baseBundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION")) {
                            // The section end needs both the duration key and a section start; if
                            // either is missing, the code falls back to the seekable end below.
                            Long sectionStart = getSectionStart();
                            if (sectionStart != null) {
                                long start = sectionStart;
                                MediaMetadata.i0(5, "com.google.android.gms.cast.metadata.SECTION_DURATION");
                                sectionEnd = baseBundle.getLong("com.google.android.gms.cast.metadata.SECTION_DURATION") + start;
                            }
                        }
                    }
                }
                if (sectionEnd != null) {
                    duration = sectionEnd;
                } else {
                    Long seekableEnd = getSeekableEnd();
                    // Example: live, seekable end 90000, section start 60000 with SECTION_DURATION
                    // 30000: sectionEnd is 90000, the offset is 60000, and the result is 30000.
                    duration = seekableEnd != null ? seekableEnd.longValue() : Math.max(current.getApproximatePosition(), 1L);
                }
            }
        }
        // The difference is narrowed to int, and a floor of 1 keeps the result positive even when
        // the offset is at or past the end.
        return Math.max((int) (duration - getPositionOffset()), 1);
    }

    @Override
    public Object create() {
        TaskExecutor executor = AdExecutors.BACKGROUND;
        Nulls.checkNotNull(executor);
        // The stored supplier is paired with the background executor; checkNotNull fails fast if
        // that executor is unset.
        return new SupplierTask((ValueSupplier4) this.INSTANCE, executor);
    }

    @Override
    public final UriFetcher createFetcher(Uri uri) {
        return new ContentUriFetcher((ContentResolver) this.INSTANCE, uri, 0);
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        InputStream stream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.INSTANCE;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closing again after a successful close has no effect on a FileOutputStream. This
            // covers the path where a write failed before the stream was closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including failure, so the pool does
            // not lose buffers.
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public void onFailed(Throwable e) {
        // Mirrors onSucceeded by kind: 16 retries WebView setup, 23 clears the pending request, 25
        // ignores the failure, and the rest fail the AdSession.
        switch (this.kind) {
            case 16: {
                AppGlobals.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
                Pair[] pairs = new Pair[6];
                SignalGenerator generator = (SignalGenerator) this.INSTANCE;
                MetricsSink metrics = generator.metrics;
                pairs[0] = new Pair<>("sgf_reason", e.getMessage());
                pairs[1] = new Pair<>("se", "query_g");
                pairs[2] = new Pair<>("ad_format", "BANNER");
                pairs[3] = new Pair<>("rtype", Integer.toString(6));
                pairs[4] = new Pair<>("scar", "true");
                AtomicInteger attempts;
                // The reason comes from e.getMessage(), which may be null, and the attempt count
                // is the value before this failure increments it.
                pairs[5] = new Pair<>("sgi_rn", Integer.toString((attempts = generator.initAttempts).get()));
                Metrics.report(metrics, "sgf", pairs);
                AdLog.error("Failed to initialize webview for loading SDKCore. ", e);
                AdFlag flag = AdFlags.WEBVIEW_RETRY;
                AdSettings settings = AdSettings.instance;
                // A retry is made only while the retry flag is on and no earlier attempt has
                // succeeded. getAndIncrement compares the old count with the maximum. Example:
                // with a maximum of 3, failures seeing 0, 1 and 2 retry, and the failure that sees
                // 3 stops.
                if ((Boolean) settings.flags.get(flag) && !generator.webViewReady.get()) {
                    int attempt = attempts.getAndIncrement();
                    AdFlag maxRetries = AdFlags.WEBVIEW_MAX_RETRIES;
                    if (attempt < ((Integer) settings.flags.get(maxRetries)).intValue()) {
                        generator.initializeWebView();
                    }
                }
                return;
            }
            case 23:
                RequestRegistry.pending.remove((RequestFuture) this.INSTANCE);
                return;
            case 25:
                return;
            default:
                synchronized (this) {
                    AdSession adSession = (AdSession) this.INSTANCE;
                    adSession.completed = true;
                    // Records the elapsed time as a failed status with the message "Internal
                    // Error.", then fails the init result with a plain Exception that carries no
                    // cause.
                    adSession.recordStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - ((AdSession) this.INSTANCE).startTime), "Internal Error.", false);
                    ((AdSession) this.INSTANCE).initResult.fail(new Exception());
                    return;
                }
        }
    }

    /**
     * The zero point for every Cast position here. It is 0 for non-live media; for live media it
     * is the section start, else the seekable start, else the approximate position itself. In that
     * last case getProgress computes position minus position, so progress sits at 0.
     */
    public long getPositionOffset() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient == null || !mediaClient.hasMediaSession() || !((CastMediaClient) this.INSTANCE).isLiveStream()) {
            return 0L;
        }
        CastMediaClient current = (CastMediaClient) this.INSTANCE;
        Long sectionStart = getSectionStart();
        if (sectionStart != null) {
            return sectionStart.longValue();
        }
        Long seekableStart = getSeekableStart();
        return seekableStart != null ? seekableStart.longValue() : current.getApproximatePosition();
    }

    /**
     * Null unless the stream is live and seekable and the status has a live seekable range. The
     * read is made under the client's lock and is guarded by a main-thread check. When the range's
     * f is false, the end is estimated from rangeEnd through the channel; otherwise rangeEnd is
     * used as it stands. It gives 0 if the control channel has no status or range even though
     * getMediaStatus had one.
     */
    public Long getSeekableEnd() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient != null && mediaClient.hasMediaSession() && ((CastMediaClient) this.INSTANCE).isLiveStream() && ((CastMediaClient) this.INSTANCE).isLiveSeekable()) {
            CastMediaClient current = (CastMediaClient) this.INSTANCE;
            MediaStatus status = current.getMediaStatus();
            if (status != null && status.w != null) {
                long end;
                synchronized (current.lock) {
                    Checks.checkMainThread("Must be called from the main thread.");
                    MediaChannel channel = current.controlChannel;
                    MediaStatus channelStatus = channel.status;
                    end = 0L;
                    if (channelStatus != null) {
                        MediaLiveSeekableRange range = channelStatus.w;
                        if (range != null) {
                            long rangeEnd = range.c;
                            end = !range.f ? channel.estimatePosition(1.0, rangeEnd, -1L) : rangeEnd;
                        }
                    }
                }
                return end;
            }
        }
        return null;
    }

    /**
     * Same guards and locking as getSeekableEnd. The start is the range's b, estimated through the
     * channel when d is set, and capped at the range end c when f is set, so the start cannot pass
     * the end.
     */
    public Long getSeekableStart() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient != null && mediaClient.hasMediaSession() && ((CastMediaClient) this.INSTANCE).isLiveStream() && ((CastMediaClient) this.INSTANCE).isLiveSeekable()) {
            CastMediaClient current = (CastMediaClient) this.INSTANCE;
            MediaStatus status = current.getMediaStatus();
            if (status != null && status.w != null) {
                long start;
                synchronized (current.lock) {
                    Checks.checkMainThread("Must be called from the main thread.");
                    MediaChannel channel = current.controlChannel;
                    MediaStatus channelStatus = channel.status;
                    start = 0L;
                    if (channelStatus != null) {
                        MediaLiveSeekableRange range = channelStatus.w;
                        if (range != null) {
                            start = range.b;
                            if (range.d) {
                                start = channel.estimatePosition(1.0, start, -1L);
                            }
                            if (range.f) {
                                start = Math.min(start, range.c);
                            }
                        }
                    }
                }
                return start;
            }
        }
        return null;
    }

    /**
     * Returns the section start from the media metadata only for live media that has
     * SECTION_START_TIME_IN_MEDIA plus either SECTION_DURATION or a seekable window; in all other
     * cases it returns null, and callers fall back to seekable values.
     */
    public Long getSectionStart() {
        CastMediaClient mediaClient = (CastMediaClient) this.INSTANCE;
        if (mediaClient != null && mediaClient.hasMediaSession() && ((CastMediaClient) this.INSTANCE).isLiveStream()) {
            CastMediaClient current = (CastMediaClient) this.INSTANCE;
            MediaInfo mediaInfo = current.getMediaInfo();
            CastMediaClient metadataClient = (CastMediaClient) this.INSTANCE;
            MediaInfo info;
            MediaMetadata mediaMetadata;
            if (metadataClient != null && metadataClient.hasMediaSession() && (info = ((CastMediaClient) this.INSTANCE).getMediaInfo()) != null) {
                mediaMetadata = info.f;
            } else {
                mediaMetadata = null;
            }
            if (mediaInfo != null && mediaMetadata != null) {
                BaseBundle baseBundle = mediaMetadata.c;
                if (baseBundle.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                        && (baseBundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") || current.isLiveSeekable())) {
                    MediaMetadata.i0(5, "com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
                    return baseBundle.getLong("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
                }
            }
        }
        return null;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.INSTANCE).set(consentForm);
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only printed to standard output with their stack trace; nothing is passed
        // back to the caller.
        String message = "=========================Locked audio Error: " + e;
        System.out.println((Object) message);
        e.printStackTrace();
    }

    @Override
    public final void onFailure(Exception exc) {
        SessionStore sessionStore = (SessionStore) this.INSTANCE;
        Object[] objArr = new Object[0];
        CastLogger logger = SessionStore.LOG;
        // Logs with the Cast logger's tag and format, then ends the session store with code 100.
        Log.w(logger.tag, logger.format("Fail to store SessionState", objArr), exc);
        sessionStore.finish(100);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Forwards the click with feature id 0 and returns the callback's answer on whether it was
        // handled.
        return ((ToolbarMenuHolder) this.INSTANCE).callback.onMenuItemSelected(0, item);
    }

    @Override
    public Object apply(Object obj) {
        // Reached when an adapter produced a null ad; the null is reported to the mediation
        // callback as an adapter failure. RemoteException is only logged, and null is returned.
        InlineHelpers.verify(obj);
        AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
        try {
            ((MediationCallback) this.INSTANCE).onAdapterFailure("Adapter returned null.");
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        return null;
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this.INSTANCE;
        // The layout's inset rect is allocated on first use and reused on later dispatches.
        if (layout.c == null) {
            layout.c = new Rect();
        }
        layout.c.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        layout.e(insets);
        InsetsImpl impl = insets.impl;
        // Drawing stays off when there are no system insets or when the layout's b is null, so the
        // layout draws only when it has both.
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || layout.b == null);
        WeakHashMap animators = ViewHelpers.animators;
        layout.postInvalidateOnAnimation();
        // Returns the insets with their system insets consumed.
        return impl.consumeSystemInsets();
    }

    @Override
    public void onLoadFailed(LoadError error) {
        try {
            ((MediationCallback) this.INSTANCE).onAdFailed(error.details());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public RequestFuture request(zzbxu signalRequest) {
        // The fetcher is taken lazily from the service's provider on each call and fetches with
        // the request's j field.
        return ((SignalFetcher) ((LazyProvider) ((SignalService) this.INSTANCE).fetcherProvider).get()).fetch(signalRequest.j);
    }

    @Override
    public void onRejected() {
        AdLog.debug("Rejecting reference for JS Engine.");
        AdFlag flag = AdFlags.JS_ENGINE_FAILURE_REPORTING;
        boolean reportFailure = (Boolean) AdSettings.instance.flags.get(flag);
        ResultBase result = (JsEngineResult) this.INSTANCE;
        // Two exclusive outcomes: with failure reporting on, the result reports an
        // IllegalStateException; with it off, its future is failed with a plain Exception.
        if (reportFailure) {
            result.reportFailure("SdkJavascriptFactory.createNewReference.FailureCallback",
                    new IllegalStateException("Unable to create JS engine reference."));
            return;
        }
        Exception e = new Exception();
        ((SettableResult) result.future).fail(e);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            List list = (List) obj;
            String message = "=========================Locked audio newList Size: " + list.size();
            System.out.println((Object) message);
            LockedMediaViewModel viewModel = (LockedMediaViewModel) this.INSTANCE;
            SharedPreferences preferences = Prefs.preferences;
            if (preferences == null) {
                throw new Exception("prefs not initialize");
            }
            // A missing folderSortBy value defaults to "vsDate", which turns on date headers.
            String sortBy = String.valueOf(preferences.getString("folderSortBy", "vsDate"));
            Context applicationContext = viewModel.getApplication().getApplicationContext();
            ArrayList rows = new ArrayList<>();
            HashSet seenDates = new HashSet<>();
            // An exception inside this loop ends it early, and the rows collected so far are still
            // posted.
            try {
                for (VideoFile videoFile : (List<VideoFile>) list) {
                    if (videoFile != null) {
                        String path = videoFile.path;
                        File file = new File(path);
                        // Null entries, empty files, missing files (length 0) and directories are
                        // skipped without adding a row.
                        if (file.length() > 0L && !file.isDirectory()) {
                            // A header is added before the first kept file of each last-modified
                            // day, in "yyyy MMM dd" form. The seen set keeps one header per day,
                            // even if files from that day come later in the list.
                            if (sortBy.equals("vsDate")) {
                                String date = DateFormat.format("yyyy MMM dd", file.lastModified()).toString();
                                if (!seenDates.contains(date)) {
                                    seenDates.add(date);
                                    rows.add(new DateHeader(date));
                                }
                            }
                            String title = videoFile.mediaId;
                            // When mediaId is null, the file name is used as the title.
                            if (title == null) {
                                title = file.getName();
                            }
                            String dateAdded = String.valueOf(videoFile.size);
                            String size = String.valueOf(videoFile.duration);
                            String formatted = FileFormatter.format(file);
                            long durationMs;
                            if (file.exists()) {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a millisecond
                                // string. A missing or unparseable value, or an unreadable file,
                                // gives 0.
                                String rawDuration = null;
                                try {
                                    retriever.setDataSource(file.getAbsolutePath());
                                    rawDuration = retriever.extractMetadata(9);
                                } catch (RuntimeException e) {
                                } finally {
                                    // The retriever is released on every path, including after a
                                    // failed setDataSource.
                                    retriever.release();
                                }
                                if (rawDuration != null) {
                                    Long parsed = Strings.toLongOrNull(rawDuration);
                                    if (parsed != null) {
                                        durationMs = parsed;
                                    } else {
                                        durationMs = 0L;
                                    }
                                } else {
                                    durationMs = 0L;
                                }
                            } else {
                                durationMs = 0L;
                            }
                            String duration = String.valueOf(durationMs);
                            VideoItem item = new VideoItem(path, title, size, dateAdded, path, formatted, duration, null, -99, 0L, 1152);
                            rows.add(new VideoRow(dateAdded, item));
                        }
                    }
                }
            } catch (Exception e) {
            }
            VideoListState state = new VideoListState(rows);
            viewModel.videos.post(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the throwable leaves unchanged and unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
