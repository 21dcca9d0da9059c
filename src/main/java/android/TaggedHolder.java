package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.simplemobiletools.commons.views.MyTextView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One holder for many roles: tag and the chosen constructor decide what primary and secondary
 * hold. Each method casts them to its own types, so it must only be called on a holder built for
 * that role.
 */
public class TaggedHolder implements ModeCallback, DataChannelFactory, Flow2, TimestampLocator, CueTimeline, PagerBinder, DecodeListener, ValueMapper {

    public static ServiceConnector sIntentSender;
    public static final Object sLock = new Object();
    public final int tag;
    public Object primary;
    public Object secondary;

    public TaggedHolder(int tag, Object second, Object first, boolean flag) {
        this.tag = tag;
        this.secondary = second;
        this.primary = first;
    }

    public static boolean isHexDigit(char c) {
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f');
    }

    /**
     * Takes a blocking exclusive lock on a file in the app's files directory, shared across
     * processes. Returns null on any failure after releasing whatever was acquired, so callers
     * must handle null. The holder keeps the channel in primary and the lock in secondary.
     */
    public static TaggedHolder acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TaggedHolder(channel, 6, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                    // nothing more to release
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                    // nothing more to close
                }
            }
            return null;
        }
    }

    /**
     * Percent-encodes str into sb. An existing valid %XX escape is kept as is, and a lone '%'
     * becomes %25. Space becomes '+' when z is true and %20 otherwise. Non-ASCII characters and
     * the listed unsafe ASCII characters go through URLEncoder. Everything else is copied
     * unchanged. Example with z false: "a b%41%zz" becomes "a%20b%41%25zz".
     */
    public static void appendUrlEncoded(String str, StringBuilder sb, boolean z) throws UnsupportedEncodingException {
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            if (codePointAt == 32) {
                sb.append(z ? '+' : "%20");
            } else if (codePointAt == 37) {
                // The bound check makes sure two characters follow the '%' before they are read.
                if (i < str.length() - 2 && isHexDigit(str.charAt(i + 1)) && isHexDigit(str.charAt(i + 2))) {
                    sb.append('%');
                    sb.append(str.charAt(i + 1));
                    sb.append(str.charAt(i + 2));
                    i += 2;
                } else {
                    sb.append("%25");
                }
            } else if (codePointAt > 127 || "<>\"{}|\\^[]`".indexOf(codePointAt) != -1) {
                sb.append(URLEncoder.encode(new String(Character.toChars(codePointAt)), Encodings.CHARSET.name()));
                // A supplementary code point spans two chars, so the index must skip its second
                // half as well.
                if (Character.charCount(codePointAt) == 2) {
                    i++;
                }
            } else {
                sb.append((char) codePointAt);
            }
            i++;
        }
    }

    /**
     * The shared connector is created lazily under sLock, so all callers use one instance. In the
     * foreground path the call returns an already completed task with -1 instead of waiting for
     * delivery.
     */
    public static Task startMessagingService(Context context, Intent intent, boolean foreground) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnector intentHandler;
        synchronized (TaggedHolder.sLock) {
            if (sIntentSender == null) {
                sIntentSender = new ServiceConnector(context);
            }

            intentHandler = sIntentSender;
        }

        if (foreground) {
            if (!StartupHelper.getInstance().hasWakeLockPermission(context)) {
                intentHandler.send(intent);
            } else {
                synchronized (WakeLocks.LOCK) {
                    WakeLocks.init(context);
                    // The extra marks an intent as already holding a wake lock. An intent that was
                    // already marked does not acquire a second one.
                    boolean bl = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!bl) WakeLocks.wakeLock.acquire(WakeLocks.timeoutMs);

                    intentHandler.send(intent).addOnCompleteListener(new TaskDispatcher(intent, 29));
                }
            }
            return Tasks.forResult(-1);
        }
        Task task = intentHandler.send(intent);
        return task.continueWith(new ActivityCallback(2), new CompositeCallback(5));
    }

    public static String urlDecode(String str) {
        try {
            return URLDecoder.decode(str, Encodings.CHARSET.name());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object collect(FlowSink collector, Resumable continuation) {
        TransformingSink sink = new TransformingSink(collector, 3, (Transform) secondary);
        Object result = ((Flow2) primary).collect(sink, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Builds one entry per rollout. Only the first affected parameter key is used. The value comes
     * from the active config, then the defaults, then "". Any malformed rollout aborts the whole
     * state with FirebaseRemoteConfigClientException. The HashSet drops rollouts that build to
     * equal entries.
     */
    public RolloutsSnapshot buildRolloutsState(ConfigSnapshot snapshot) throws FirebaseRemoteConfigClientException {
        JSONArray rollouts = snapshot.rolloutsMetadata;
        long templateVersion = snapshot.templateVersion;
        HashSet set = new HashSet<>();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                if (keys.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys));
                }
                // An empty key array yields "" as the parameter key instead of an error.
                String parameterKey = keys.optString(0, "");
                ConfigSnapshot active = ((ConfigCache) primary).peek();
                String fallback = null;
                String value;
                if (active != null) {
                    try {
                        value = active.values.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    ConfigSnapshot defaults = ((ConfigCache) secondary).peek();
                    if (defaults != null) {
                        try {
                            fallback = defaults.values.getString(parameterKey);
                        } catch (JSONException e) {
                            // key missing in the defaults as well
                        }
                    }
                    if (fallback != null) {
                        value = fallback;
                    } else {
                        value = "";
                    }
                }
                int flag = RolloutAssignments.flag;
                RolloutBuilder builder = new RolloutBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                builder.templateVersion = templateVersion;
                builder.setBits |= 1;
                set.add(builder.build());
                i++;
            } catch (JSONException e) {
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.",
                        e);
            }
        }
        return new RolloutsSnapshot(set);
    }

    /**
     * The copy is made once and cached. Changes to the map in primary after the first call are not
     * reflected.
     */
    public synchronized Map asUnmodifiableMap() {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
        }
        return (Map) secondary;
    }

    /**
     * A null id binds SQL NULL, and "= NULL" matches no rows, so the result is an empty list. The
     * cursor and query are released even if reading fails.
     */
    public ArrayList getTagsForWorkSpecId(String id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        LocalDatabase database = (LocalDatabase) primary;
        database.assertNotMainThread();
        Cursor cursor = DbQueries.query(database, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public void onFontResult(FontResult result) {
        int status = result.status;
        Handler handler = (Handler) secondary;
        FontCallback callback = (FontCallback) primary;
        if (status == 0) {
            handler.post(new FontReadyTask(callback, 5, result.typeface));
        } else {
            handler.post(new FontFailureTask(status, 1, callback));
        }
    }

    /**
     * primary is the head and secondary is the tail of a singly linked queue. Taking the last node
     * also clears the tail, so offer sees an empty queue. Returns null when empty.
     */
    public synchronized QueueNode poll() {
        QueueNode head = (QueueNode) primary;
        if (head != null && (primary = head.next) == null) {
            secondary = null;
        }
        return head;
    }

    /**
     * A base64 payload in gcm.rawData64 is replaced by its decoded bytes under "rawData" before
     * dispatch.
     */
    public Task handleMessageIntent(Intent rawData) {
        String body = rawData.getStringExtra("gcm.rawData64");
        if (body != null) {
            rawData.putExtra("rawData", Base64.decode(body, 0));
            rawData.removeExtra("gcm.rawData64");
        }
        boolean doSomethingElse = false;
        // On O and later, with a target SDK of at least 26, intents without flag bit 0x10000000
        // are sent through the bound service. All others run on the executor held in secondary.
        if (PlatformVersion.isAtLeastO() && ((Context) this.primary).getApplicationInfo().targetSdkVersion >= 26) {
            doSomethingElse = true;
        }
        boolean z = (rawData.getFlags() & 0x10000000) != 0;
        Context context = (Context) this.primary;
        if (doSomethingElse && !z) {
            return TaggedHolder.startMessagingService(context, rawData, z);

        } else {

            return Tasks.call((ActivityCallback) this.secondary, new IntentCall(context, 1, rawData)).continueWithTask((ActivityCallback) this.secondary, new IntentContinuation(z, context, rawData));
        }

    }

    /**
     * The lock is released before its channel is closed. Errors are only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Handlers in primary run in ascending key order, and each gets a fresh copy of the event
     * data. A result of 2, or a non-numeric result (treated as -1), discards that handler's
     * changes. Any other code keeps them. Handlers in secondary run afterwards, and their results
     * are ignored.
     */
    public void runHandlers(ScriptContext context, EventFrame frame) {
        EventWrapper wrapper = new EventWrapper(frame);
        TreeMap first = (TreeMap) primary;
        for (Integer key : (Set<Integer>) first.keySet()) {
            EventData saved = (EventData) ((EventData) frame.data).clone();
            ScriptValue value = ((ScriptFunction) first.get(key)).invoke(context, Collections.singletonList(wrapper));
            int code;
            if (value instanceof NumberValue) {
                code = ValueConversions.toInt(((NumberValue) value).value);
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            // restore the event data the handler may have changed
            frame.data = saved;
        }
        TreeMap second = (TreeMap) secondary;
        for (Integer key : (Set<Integer>) second.keySet()) {
            ScriptValue value = ((ScriptFunction) second.get(key)).invoke(context, Collections.singletonList(wrapper));
            if (value instanceof NumberValue) {
                ValueConversions.toInt(((NumberValue) value).value);
            }
        }
    }

    @Override
    public void onSeekFinished() {
        // Points the buffer at an empty array so no bytes from before the seek are read.
        byte[] empty = MathUtil.EMPTY_BYTES;
        ByteSource2 buffer = (ByteSource2) secondary;
        buffer.reset(empty.length, empty);
    }

    /**
     * Returns the countdown text and stops the timer once it has run out. Any exception leaves
     * "00:00". Without padding, 5 minutes and 3 seconds reads "5:3".
     */
    @Override
    public Object apply(Object value) {
        String text = "00:00";
        PlaybackController controller = (PlaybackController) primary;
        CountdownTimerState state = (CountdownTimerState) secondary;
        try {
            if (state.followsVideo) {
                IjkVideoView videoView = controller.videoView;
                long remaining = videoView.getDuration() - videoView.getCurrentPosition();
                // Playback state 4 ends a video-bound timer.
                if (4 == controller.playbackState) {
                    state.finished = true;
                    state.stop();
                } else {
                    text = PlaybackController.formatTime(remaining);
                }
            } else {
                DateTime now = DateTime.now();
                DateTime end = new DateTime(state.endTime);
                Period period = new Period(now, end, PeriodType.dayTime());
                int minutes = period.getMinutes();
                int seconds = period.getSeconds();
                // Negative fields mean the end time has passed.
                if (minutes >= 0 && seconds >= 0) {
                    text = minutes + ":" + seconds;
                } else {
                    state.finished = true;
                    state.stop();
                }
            }
        } catch (Exception e) {
            // fall back to the default text
        }
        return text;
    }

    /**
     * Scans at most 20000 bytes ahead of the current input position for pack headers and compares
     * each pack's adjusted timestamp with the target. If the first timestamped pack is already
     * past the target, it returns code -1 with that timestamp. If an earlier pack was seen, it
     * returns code 0 at the start of that earlier pack. A pack within 100000 below the target
     * returns code 0 at the current buffer position. Otherwise it returns code -2 with the last
     * timestamp, or NOT_FOUND.
     */
    @Override
    public SearchResult searchForTimestamp(InputReader input, long targetTimestamp) {
        long position = input.position;
        // The int cast cannot overflow because the value is capped at 20000. Near the end of the
        // input, the window shrinks to the bytes that remain.
        int bytesToSearch = (int) Math.min(20000L, input.length - position);
        ByteSource2 buffer = (ByteSource2) secondary;
        buffer.resize(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks "no timestamp seen yet". Both the return paths below compare against
        // it, so it must stay identical everywhere in this method.
        long lastTimestamp = -9223372036854775807L;
        // Fewer than 4 bytes cannot hold a start code, so the loop stops there. Any byte that is
        // not a pack start is skipped one at a time.
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // 442 is the pack start code
            if (BigEndian.readInt(buffer.position, data) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long scr = PackHeaderReader.readScr(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimeAdjuster) primary).adjust(scr);
                if (adjusted > targetTimestamp) {
                    return lastTimestamp == -9223372036854775807L ? new SearchResult(-1, adjusted, position) : new SearchResult(0, -9223372036854775807L, position + lastPackStart);
                }
                // Example: with target 500000, a pack adjusted to 420000 lands inside the 100000
                // window and is returned directly. A pack at 390000 is only remembered.
                if (100000L + adjusted > targetTimestamp) {
                    long found = position + buffer.position;
                    return new SearchResult(0, -9223372036854775807L, found);
                }
                lastPackStart = buffer.position;
                lastTimestamp = adjusted;
            }
            int limit = buffer.limit;
            // Steps over the rest of the pack: fixed header, stuffing, optional system header,
            // then every packet that has a start-code prefix. Whenever the data is truncated, the
            // position jumps to the limit, which ends the outer loop.
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    // Only the low 3 bits hold the stuffing length, so at most 7 bytes are
                    // skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] header = buffer.data;
                            // 443 is the system header start code
                            if (BigEndian.readInt(buffer.position, header) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skip(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                byte[] next = buffer.data;
                                int startCode = BigEndian.readInt(buffer.position, next);
                                // Stops at the next pack start, at code 441, or at any word whose
                                // top 24 bits are not the 0x000001 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // A packet length that runs past the buffer is clamped to the
                                // limit rather than failing.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = buffer.position;
        }
        return lastTimestamp != -9223372036854775807L ? new SearchResult(-2, lastTimestamp, position + lastPackEnd) : SearchResult.NOT_FOUND;
    }

    @Override
    public void setPageChangeHelper(PageChangeHelper onPageChangeListenerHelper) {
        NullChecks.checkParameter(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        PageChangeForwarder listener = new PageChangeForwarder(onPageChangeListenerHelper, 7);
        primary = listener;
        ((ViewPager) secondary).addOnPageChangeListener(listener);
    }

    @Override
    public DataChannel createDataChannel() {
        DataChannel base = ((DataChannelFactory) secondary).createDataChannel();
        Context context = (Context) primary;
        return new DefaultDataChannel(context, base);
    }

    /**
     * Returns -1 when every event time is before timeUs.
     */
    @Override
    public int indexOfTime(long timeUs) {
        long[] times = (long[]) this.secondary;
        int index = MathUtil.ceilIndex(times, timeUs, false);
        return index >= times.length ? -1 : index;
    }

    @Override
    public long getEventTime(int index) {
        // Index must be in [0, number of events).
        ArgumentChecks.require(index >= 0);
        long[] times = (long[]) secondary;
        ArgumentChecks.require(index < times.length);
        return times[index];
    }

    @Override
    public int getCurrentItem() {
        return ((ViewPager) secondary).getCurrentItem();
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = ((ViewPager) secondary).getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public List getCuesAt(long timeUs) {
        // -1 means timeUs is before the first cue time. An EMPTY entry marks a gap with no cue.
        int index = MathUtil.floorIndex((long[]) secondary, timeUs, false);
        if (index != -1) {
            CueEntry cue = ((CueEntry[]) primary)[index];
            if (cue != CueEntry.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isEmpty() {
        // Returns false when there is no pager or no adapter. Only an adapter with zero pages
        // counts as empty.
        ViewPager viewPager = (ViewPager) secondary;
        boolean empty = false;
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() == 0) {
                empty = true;
            }
        }
        return empty;
    }

    @Override
    public boolean onItemClicked(SupportMode mode, MenuItem item) {
        return ((ModeCallback) primary).onItemClicked(mode, item);
    }

    @Override
    public boolean onCreateMode(SupportMode mode, ModeMenu menu) {
        return ((ModeCallback) primary).onCreateMode(mode, menu);
    }

    @Override
    public void onBoundsObtained() {
        MarkableStream stream = (MarkableStream) primary;
        synchronized (stream) {
            // Allows a reset across the whole buffer. The stream lock guards against concurrent
            // reads.
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Stores "name=value". toString for tag 18 joins these, e.g. "Name{a=1, b=2}".
     */
    public void add(Object value, String name) {
        String entry = StringJoin.concat(name, "=", String.valueOf(value));
        ((ArrayList) primary).add(entry);
    }

    @Override
    public int getEventCount() {
        return ((long[]) secondary).length;
    }

    @Override
    public void setCurrentItem(int item) {
        ((ViewPager) secondary).setCurrentItem(item);
    }

    /**
     * Cancels any running fade before starting a new one. Also drops a pending popup show, so it
     * cannot appear after the mode ends.
     */
    @Override
    public void onDestroyMode(SupportMode mode) {
        ((ModeCallback) primary).onDestroyMode(mode);
        CompatDelegate delegate = (CompatDelegate) secondary;
        if (delegate.modePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showModePopup);
        }
        if (delegate.modeView != null) {
            PropertyAnimation running = delegate.fadeAnimation;
            if (running != null) {
                running.cancel();
            }
            PropertyAnimation fade = ViewSupport.animate(delegate.modeView);
            fade.alpha(0.0F);
            delegate.fadeAnimation = fade;
            fade.setListener(new ModeFadeListener(this, 2));
        }
        HostCallback callback = delegate.hostCallback;
        if (callback != null) {
            callback.onSupportActionModeFinished(delegate.activeMode);
        }
        delegate.activeMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap tags = ViewSupport.VIEW_TAGS;
        InsetsSupport.requestApplyInsets(subDecor);
        delegate.updateModeState();
    }

    @Override
    public void removePageChangeListener() {
        PageChangeForwarder listener = (PageChangeForwarder) primary;
        if (listener != null) {
            ((ViewPager) secondary).removeOnPageChangeListener(listener);
        }
    }

    /**
     * If the stream recorded a read error, the bitmap goes back to the pool before the error is
     * rethrown unchecked.
     */
    @Override
    public void deliverBitmap(BitmapCache pool, Bitmap bitmap) {
        try {
            IOException iOException = ((ExceptionTrackingStream) this.secondary).lastException;
            if (iOException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (tag) {
            case 18:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(secondary.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList entries = (ArrayList) primary;
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) entries.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Rebuilds the URL in ASCII form. The host is percent-decoded and then converted with IDN.
     * Path, query and fragment are re-encoded, and the query alone uses '+' for spaces. On success
     * primary is replaced, so later calls start from the converted URL. On any parse or encoding
     * error the URL is returned unchanged.
     */
    public URL toAsciiUrl() {
        try {
            URI uri = new URI(((URL) primary).getProtocol(), ((URL) primary).getUserInfo(), IDN.toASCII(urlDecode(((URL) primary).getHost())),
                    ((URL) primary).getPort(), null, null, null);
            StringBuilder builder = StringBuilders.obtain();
            builder.append(uri.toASCIIString());
            appendUrlEncoded(((URL) primary).getPath(), builder, false);
            // secondary is non-null only when the URL had a query at construction, so no '?' is
            // added otherwise.
            if (secondary != null) {
                builder.append('?');
                appendUrlEncoded(StringBuilders.release((StringBuilder) secondary), builder, true);
            }
            if (((URL) primary).getRef() != null) {
                builder.append('#');
                appendUrlEncoded(((URL) primary).getRef(), builder, false);
            }
            URL url = new URL(StringBuilders.release(builder));
            primary = url;
            return url;
        } catch (MalformedURLException | URISyntaxException | UnsupportedEncodingException e) {
            return (URL) primary;
        }
    }

    @Override
    public boolean hasPages() {
        ViewPager viewPager = (ViewPager) this.secondary;
        NullChecks.checkParameter(viewPager, "<this>");
        PagerAdapter adapter = viewPager.getAdapter();
        return (adapter != null ? adapter.getCount() : 0) > 0;
    }

    @Override
    public boolean onPrepareMode(SupportMode mode, Menu menu) {
        ViewGroup subDecor = ((CompatDelegate) secondary).subDecor;
        WeakHashMap tags = ViewSupport.VIEW_TAGS;
        InsetsSupport.requestApplyInsets(subDecor);
        return ((ModeCallback) primary).onPrepareMode(mode, menu);
    }

    /**
     * Appends at the tail and wakes every thread waiting on this holder. A head without a tail
     * means the pair went out of sync, so it fails fast.
     */
    public synchronized void offer(QueueNode node) {
        QueueNode tail = (QueueNode) secondary;
        if (tail != null) {
            tail.next = node;
            secondary = node;
        } else {
            if (primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            secondary = node;
            primary = node;
        }
        notifyAll();
    }

    /**
     * The format is picked by content type, or by URL extension with the query removed, e.g.
     * "a.lottie?v=2" is checked as "a.lottie". A missing type counts as JSON. With both a cacheKey
     * and a cache, the stream is first written to a temp file and parsed from there.
     */
    public LoadResult parseResponse(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean contains = contentType.contains("application/zip");
        CacheStore cache = (CacheStore) primary;
        FileFormat format;
        LoadResult result;
        if (!contains && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                Logs.trace();
                format = FileFormat.JSON;
                if (cacheKey != null && cache != null) {
                    File file = cache.writeTempFile(url, stream, format);
                    result = CompositionParser.fromJson(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = CompositionParser.fromJson(stream, null);
                }
            } else {
                Logs.trace();
                format = FileFormat.GZIP;
                if (cacheKey != null && cache != null) {
                    File file = cache.writeTempFile(url, stream, format);
                    result = CompositionParser.fromJson(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = CompositionParser.fromJson(new GZIPInputStream(stream), null);
                }
            }
        } else {
            Logs.trace();
            format = FileFormat.ZIP;
            if (cacheKey != null && cache != null) {
                File file = cache.writeTempFile(url, stream, format);
                result = CompositionParser.fromZip(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionParser.fromZip(context, new ZipInputStream(stream), null);
            }
        }
        // Only a successful parse promotes the temp file by removing ".temp" from its name. A
        // failed rename is only logged.
        if (cacheKey != null && result.value != null && cache != null) {
            String name = CacheStore.fileNameFor(url, format, true);
            File file = new File(cache.cacheDir(), name);
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renameTo = file.renameTo(finalFile);
            finalFile.toString();
            Logs.trace();
            if (!renameTo) {
                Logs.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public TaggedHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    public TaggedHolder(Activity activity, DialogCallback dialog) {
        this.tag = 5;
        NullChecks.checkParameter(activity, "activity");
        this.primary = dialog;
        View view = activity.getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_message, null);
        ((MyTextView) view.findViewById(com.ixvivia.R.id.message)).setText("You are using a fake version of the app. For your own safety download the original one from www.simplemobiletools.com. Thanks".length() == 0 ? activity.getResources().getString(com.ixvivia.R.string.proceed_with_deletion) : "You are using a fake version of the app. For your own safety download the original one from www.simplemobiletools.com. Thanks");

        BaseDialog alertDialog = new AlertDialogBuilder(activity).setPositiveButton(com.ixvivia.R.string.ok, new DialogClickHandler(this, 1)).create();
        NullChecks.checkValue(alertDialog, "builder.create()");
        ActivityHelper.showDialog(activity, view, alertDialog, true, null, 44);
        this.secondary = alertDialog;
    }

    /**
     * Argument order is (primary, tag, secondary), e.g. acquire passes (channel, 6, lock).
     */
    public TaggedHolder(Object parent, int child, Object notification) {
        this.tag = child;
        this.primary = parent;
        this.secondary = notification;
    }

    public TaggedHolder(Object code) {
        this.tag = 18;
        Checks.notNull(code);
        this.secondary = code;
        this.primary = new ArrayList<>();
    }

    public TaggedHolder(LocalDatabase database) {
        this.tag = 28;
        this.primary = database;
        this.secondary = new PlaylistDao2(database, 21);
    }

    public TaggedHolder(URL url) {
        this.tag = 26;
        this.primary = url;
        // The query is copied into a builder only when present. secondary stays null otherwise.
        if (url.getQuery() != null) {
            this.secondary = StringBuilders.obtain().append(((URL) this.primary).getQuery());
        }
    }

    public TaggedHolder(ViewPager viewPager) {
        this.tag = 27;
        this.secondary = viewPager;
    }

    /**
     * Key 13 holds a map, and key 29 holds the two ordered handler maps used by runHandlers. Any
     * other key gets a byte buffer with a data stream writing into it.
     */
    public TaggedHolder(int key) {
        this.tag = key;
        switch (key) {
            case 13:
                this.primary = new HashMap<>();
                return;
            case 29:
                this.primary = new TreeMap<>();
                this.secondary = new TreeMap<>();
                return;
            default:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.primary = stream;
                    this.secondary = new DataOutputStream(stream);
                    return;
                }
        }
    }

    public TaggedHolder(SlotOwner owner) {
        this.tag = 16;
        this.secondary = owner;
        this.primary = new ArrayList<>();
        // Creates five dispatchers, with indices 0 to 4.
        for (int i = 0; i < 5; i++) {
            ((ArrayList) this.primary).add(new FlowDispatcher(this, i));
        }
    }

    public TaggedHolder(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout) {
        this.tag = 2;
        this.primary = materialButton;
        this.secondary = frameLayout;
    }

    public TaggedHolder(MaterialCardView view1, MaterialButton materialButton1, MaterialButton materialButton11, AppCompatEditText editText, AppCompatEditText editText1) {
        this.tag = 8;
        this.primary = editText;
        this.secondary = editText1;
    }

    public TaggedHolder(Context context, int kind) {
        this.tag = kind;
        switch (kind) {
            case 7:
                {
                    NetworkSourceFactory sourceFactory = new NetworkSourceFactory(3);
                    // Stores the application context so the holder does not keep the passed
                    // context alive.
                    this.primary = context.getApplicationContext();
                    this.secondary = sourceFactory;
                    return;
                }
            default:
                this.primary = context;
                this.secondary = new ActivityCallback(2);
                return;
        }
    }

    public TaggedHolder(TimeAdjuster adjuster) {
        this.tag = 20;
        this.primary = adjuster;
        this.secondary = new ByteSource2();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
