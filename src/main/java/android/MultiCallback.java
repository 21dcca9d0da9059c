/*
 * Adapts one shared Object, target, to many unrelated callback and writer interfaces. Most methods
 * cast target to the type they need and delegate to it, so an instance only works for the methods
 * that match what its constructor stored, and the others fail with a ClassCastException. The
 * method groups cover a network cache (building names, looking up files and streaming into files
 * under the app cache directory), protobuf field writing through a CodedOutput, session settings
 * read from manifest meta-data, submenu hover timing, profile install logging and a single-item
 * adapter. The category helpers change target itself and create the list on first use.
 */
package android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class MultiCallback implements ThumbnailQuery, PlaybackCallback, DrawableTranscoder, MenuHoverListener, TypeConverter, OnApplyInsetsListener, CueTimeline, InstallResultCallback, FieldWriter, SessionOverrides {
    /**
     * Single-column projection for queryThumbnail, so the returned cursor holds only the stored
     * file path column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    /**
     * Public and mutable, and addCategories replaces it when it is null, so its runtime type must
     * match the methods called on this instance.
     */
    public Object target;

    public MultiCallback() {
    }

    /**
     * Stores any delegate as is; a null target counts as an empty category list for
     * buildControlCategories and addCategories, while methods that dereference target would throw.
     */
    public MultiCallback(Object target) {
        this.target = target;
    }

    /**
     * Type 21 loads this app's manifest meta-data (flag 128 is PackageManager.GET_META_DATA) and
     * falls back to Bundle.EMPTY when there is none, so the session getters can call containsKey
     * without a null check; any other type builds a MultiTypeHolder instead.
     */
    public MultiCallback(Context aContext, int type) {
        try {
            switch (type) {
                case 21: {
                    Intrinsics.checkNotNullParameter(aContext, "context");
                    Bundle aManifestMetadata = aContext.getPackageManager().getApplicationInfo(aContext.getPackageName(), 128).metaData;
                    this.target = aManifestMetadata == null ? Bundle.EMPTY : aManifestMetadata;
                    return;
                }
                default: {
                    this.target = new MultiTypeHolder(aContext, 14);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // getApplicationInfo declares a checked NameNotFoundException; it is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The detector built here is the one onTouch feeds events into.
     */
    public MultiCallback(Context context, GestureDetector.OnGestureListener listener) {
        this.target = new GestureDetector(context, listener, null);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception escapes; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Builds the cache file name from the key, the file type's extension and an optional temporary
     * marker; the prefix, name and extension are joined by LogFormatter.format.
     */
    public static String cacheFileName(String key, CacheFileType cacheType, boolean isTemp) {
        String extension = cacheType.extension;
        if (isTemp) {
            // Temporary names combine the .temp marker with the extension, so findCachedFile,
            // which asks for non-temporary names, does not match them.
            extension = RequireUtil.concat(".temp", extension);
        }

        // Strips every run of non-word characters, e.g. "a/b-c.json" becomes "abcjson", so
        // distinct keys can collapse to the same name.
        String filename = key.replaceAll("\\W+", "");
        // Caps the name plus extension at 242 characters before the prefix is added; with a
        // 5-character extension the name may use 237.
        int requiredLength = 242 - extension.length();
        if (filename.length() > requiredLength) {
            final MessageDigest mdDisgest;
            try {
                mdDisgest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // When MD5 is unavailable, a long name is truncated to the limit instead of
                // hashed.
                filename = filename.substring(0, requiredLength);
                return LogFormatter.format("lottie_cache_", filename, extension);
            }
            // getBytes uses the platform default charset.
            byte[] buffer = filename.getBytes();
            mdDisgest.update(buffer, 0, buffer.length);
            // A long name is replaced by the lowercase hex of its 16-byte MD5, 32 characters; a
            // byte 0x0a becomes "0a".
            byte[] md5 = mdDisgest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                sb.append(String.format("%02x", b));
            }
            filename = sb.toString();
        }

        return LogFormatter.format("lottie_cache_", filename, extension);
    }

    /**
     * Only selection is forwarded; unchecking a position does nothing.
     */
    public void onCheckedChanged(int position, boolean checked) {
        SelectionCallback callback = (SelectionCallback) target;
        if (checked) {
            callback.onSelected(position);
        }
    }

    public RouteSelector buildControlCategories() {
        // A null category list yields the shared empty selector instead of an empty bundle.
        if (((ArrayList) target) == null) {
            return RouteSelector.EMPTY;
        }
        final Bundle bundle = new Bundle();
        // The same list object goes into the bundle and to the selector.
        bundle.putStringArrayList("controlCategories", ((ArrayList) target));
        return new RouteSelector(bundle, (ArrayList) target);
    }

    /**
     * Checks the JSON, then ZIP, then GZIP name for the key and returns the first file that
     * exists, or null when none does.
     */
    public File findCachedFile(String cacheKey) {
        File cachedFile = new File(
                getNetworkCacheDir(),
                cacheFileName(cacheKey, CacheFileType.JSON, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        cachedFile =
                new File(getNetworkCacheDir(),
                        cacheFileName(
                                cacheKey,
                                CacheFileType.ZIP,
                                false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        cachedFile = new File(getNetworkCacheDir(), cacheFileName(
                cacheKey,
                CacheFileType.GZIP,
                false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        return null;
    }

    /**
     * Reads a short at the absolute index, in the buffer's byte order, when at least two bytes lie
     * between index and the remaining count; e.g. with 10 remaining, index 8 reads and index 9
     * returns -1. The buffer position does not move.
     */
    public short readShort(int index) {
        ByteBuffer buffer = (ByteBuffer) target;
        int length = buffer.remaining();

        if (length - index >= 2) {
            return buffer.getShort(index);
        } else {
            return (short) -1;
        }
    }

    /**
     * The error is always logged; listeners are notified only when the dispatcher has a handler,
     * by posting a task that carries the exception to it.
     */
    public void onAudioSinkError(final Exception e) {
        ToolbarViews.error("MediaCodecAudioRenderer", "Audio sink error", e);

        final AudioRenderer aMediaCodecAudioRenderer = (AudioRenderer) target;
        final AudioEventDispatcher eventDispatcher = aMediaCodecAudioRenderer.eventDispatcher;
        final Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, e, 1));
        }
    }

    public void onTouch(MotionEvent event) {
        ((GestureDetector) target).onTouchEvent(event);
    }

    /**
     * Recomputed on every call: a plain file holding the directory name is deleted, then the
     * directory is created if absent.
     */
    public File getNetworkCacheDir() {
        final NetworkCacheProvider provider = (NetworkCacheProvider) target;
        File cacheDir = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * The child's animation is cleared before removal; when no child exists at the offset,
     * removeViewAt is still called.
     */
    public void removeChildAt(int offset) {
        final RecyclerView recyclerView = (RecyclerView) target;
        final View view = recyclerView.getChildAt(offset);
        if (view != null) {
            recyclerView.p(view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(offset);
    }

    public void writeBoolean(int fieldNumber, boolean value) throws IOException {
        ((CodedOutput) target).writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteStringValue value) throws IOException {
        ((CodedOutput) target).writeBytes(fieldNumber, value);
    }

    /**
     * Doubles are written as their raw 64-bit IEEE bits, so NaN payloads are kept.
     */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        ((CodedOutput) target).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) target).writeInt32(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) target).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) target).writeFixed64(fieldNumber, value);
    }

    /**
     * Argument order differs from the other writers: value comes before fieldNumber.
     */
    public void writeFloat(float value, int fieldNumber) throws IOException {
        ((CodedOutput) target).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        androidx.datastore.preferences.protobuf.a targetMessage = (androidx.datastore.preferences.protobuf.a) value;
        CodedOutput output = (CodedOutput) target;
        // Start and end group tags surround the message body
        output.writeTag(fieldNumber, 3);
        schema.writeTo(
                targetMessage,
                output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Enums share the int32 encoding.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutput) target).writeInt32(fieldNumber, value);
    }

    /**
     * int64 uses the unsigned varint writer, since both encode the same 64-bit two's-complement
     * bits.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) target).writeUInt64(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        ((CodedOutput) target).writeMessage(fieldNumber, (androidx.datastore.preferences.protobuf.a) value, schema);
    }

    /**
     * Signed fixed fields share the unsigned fixed writers because the bit pattern is identical.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) target).writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) target).writeFixed64(fieldNumber, value);
    }

    /**
     * E.g. -1 gives (-2) ^ (-1) = 1 and 1 gives 2 ^ 0 = 2, so small values of either sign encode
     * in few bytes.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        // Zig-zag encoding
        ((CodedOutput) target).writeUInt32(fieldNumber, ((value << 1) ^ (value >> 31)));
    }

    /**
     * The shift by 63 spreads the sign bit across all 64 bits, as 31 does for int32.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        // Zig-zag encoding
        ((CodedOutput) target).writeUInt64(fieldNumber, ((value << 1) ^ (value >> 63)));
    }

    /**
     * Copies the stream into a temporary-named file in 1 KB chunks and returns that file. The
     * output closes in the inner finally and the input in the outer one, so both close even when
     * opening or copying fails; a partly written file can remain after a failure.
     */
    public File writeStreamToCache(String cacheKey, InputStream inputStream, CacheFileType cacheType) throws IOException {
        final String fileName = cacheFileName(cacheKey, cacheType, true);

        File temporaryFile = new File(getNetworkCacheDir(), fileName);

        OutputStream output;
        try {
            output = new FileOutputStream(temporaryFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }

        return temporaryFile;
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) target).writeUInt32(fieldNumber, value);
    }

    /**
     * Returns null when the key is absent, so an unset flag is told apart from false.
     */
    @Override
    public Boolean getSessionsEnabled() {
        final Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) target).writeUInt64(fieldNumber, value);
    }

    /**
     * The value is read as whole seconds, e.g. 1800 becomes a 30-minute duration.
     */
    @Override
    public DurationValue getSessionRestartTimeout() {
        final Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int restartTimeoutSeconds = bundle.getInt("firebase_sessions_sessions_restart_timeout");

            return new DurationValue(DurationUtil.toDuration(restartTimeoutSeconds, DurationUnitKind.SECONDS));
        }
        return null;
    }

    /**
     * Completes at once without suspending.
     */
    @Override
    public Object resolve(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Removes only callbacks posted with this menu as their token, the token postDelayedTask uses.
     */
    @Override
    public void cancelDelayedTask(MenuBuilder menuBuilder, MenuEntry item) {
        ((SubmenuPopup) target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public int findPosition(long itemId) {
        // Id 0 maps to position 0 and all others to -1, consistent with the single item
        // below.
        return itemId == 0L ? 0 : -1;
    }

    /**
     * Any position other than 0 fails the precondition.
     */
    @Override
    public long getStableId(int position) {
        Preconditions.checkArgument(position == 0);
        return 0L;
    }

    /**
     * Codes are mapped to names for logging; 9 and unknown codes log an empty string. Codes 6, 7
     * and 8 are logged as errors with data cast to Throwable, all others at debug level, and the
     * code is then stored on the receiver in every case.
     */
    @Override
    public void onInstallResult(int resultCode, Serializable data) {
        String resultCodeName;
        switch (resultCode) {
            case 1:
                resultCodeName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultCodeName = "";
                break;
        }

        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultCodeName);
        } else {
            Log.e("ProfileInstaller", resultCodeName, (Throwable) data);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Negative uids get an empty list; any other uid gets the target list itself.
     */
    @Override
    public List getItems(long myUid) {
        return (myUid >= 0L) ? (List) target : Collections.emptyList();
    }

    /**
     * Wraps the job in a JobFuture, registers a SingleThreadExecutor over that future as the job's
     * completion handler and returns the future at once.
     */
    @Override
    public Object deserialize(JobHandle source) {
        final JobFuture homeView = new JobFuture(source);

        source.invokeOnCompletion(new SingleThreadExecutor(homeView, 8));

        return homeView;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Type getValueType() {
        return (Type) target;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * As with the other session getters, null means the key is absent; present values are returned
     * unchecked.
     */
    @Override
    public Double getSamplingRate() {
        final Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public void onSelectionChanged(ArrayList selectedFiles, ArrayList list) {
        // Each read of binding throws if it is not yet initialized. The select-all box is checked
        // when the counts match: 3 of 10 shows "3/10" unchecked, 10 of 10 shows checked, and an
        // empty list with no selection also counts as all selected.
        Intrinsics.checkNotNullParameter(selectedFiles, "selectedFiles");
        final HomeActivity activity = (HomeActivity) target;
        HomeBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean allSelected = selectedFiles.size() == list.size();
        binding.selectAllCheckBox.setChecked(allSelected);
        HomeBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String countText = selectedFiles.size() + "/" + list.size();
        currentBinding.selectionCountText.setText(countText);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        final CoordinatorLayout layout = (CoordinatorLayout) target;
        // Equal insets arriving again are ignored, so no relayout happens.
        if (!Objects.equals(layout.p, insets)) {
            layout.p = insets;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            layout.q = hasTopInset;
            // The layout stays drawable when it has a top inset or a background; only with neither
            // does it skip drawing.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap registry = ViewSupport.registry;
                    if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        // The insets are returned as received.
        return insets;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public Cursor queryThumbnail(Uri data) {
        // The URI's last path segment is used as the image id, e.g. a URI ending in 42 selects
        // thumbnails of image 42 with kind 1; the caller must close the returned cursor, which may
        // be null.
        String[] selectionArguments = {data.getLastPathSegment()};
        return ((ContentResolver) target).query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION,
                "kind = 1 AND image_id = ?", selectionArguments,
                null);
    }

    @Override
    public void onRepeatModeChanged(int playbackRepeatMode) {

    }

    @Override
    public void postDelayedTask(MenuBuilder menuBuilder, MenuEntry dismissTask) {
        final SubmenuPopup aPopupManager = ((SubmenuPopup) target);
        // A null token matches every callback, so any earlier hover task is dropped before a new
        // one is queued.
        aPopupManager.handler.removeCallbacksAndMessages(null);
        int idx = -1;
        for (int i = 0; i < aPopupManager.pending.size(); i++) {
            final PopupNode aNode = (PopupNode) aPopupManager.pending.get(i);
            if (menuBuilder == aNode.menu) {
                idx = i;
                break;
            }
        }

        // A menu that is not in the pending list gets no task.
        if (idx == -1) {
            return;
        }

        // The task gets the node after this menu, or null when the menu is last; with pending [A,
        // B], menu A gives B.
        PopupNode nextNode = (idx + 1 < aPopupManager.pending.size()) ?
                (PopupNode) aPopupManager.pending.get(idx + 1) :
                null;

        final HoverTask aRunnable = new HoverTask(this, nextNode, dismissTask, menuBuilder, 0);
        // Posted with the menu as token so cancelDelayedTask can remove it; it runs 200 ms from
        // now.
        aPopupManager.handler.postAtTime(aRunnable, menuBuilder, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public ResourceHandle wrapTheme(ResourceHandle parent, FileOptions type) {
        // A null resource passes through as null.
        return parent == null ? null : new LazyDrawableResource((Resources) target, parent);
    }

    @Override
    public void onVolumeChanged(int streamType, float volume) {

    }

    /**
     * Adds each category once, keeping first-seen order and creating the list on first use. An
     * empty argument leaves target untouched, possibly null. A null element throws after the
     * earlier elements were already added.
     */
    public void addCategories(ArrayList categories) {
        if (!categories.isEmpty()) {
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                String aCategory = (String) iterator.next();
                if (aCategory == null) {
                    throw new IllegalArgumentException("category must not be null");
                }
                if (((ArrayList) target) == null) {
                    target = new ArrayList();
                }
                if (!((ArrayList) target).contains(aCategory)) {
                    ((ArrayList) target).add(aCategory);
                }
            }
        }
    }
}
