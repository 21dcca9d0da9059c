/*
 * Bundles many unrelated small adapters into one class: kind records which role an instance plays,
 * and target holds the object that role works on. Each constructor sets kind and builds or stores
 * target. Each interface method casts target to the type its role expects, so methods that cast
 * target work only for the role whose object it holds. Roles range from big-endian reading over an
 * InputStream, through ad request setup and media route results, to image format support and empty
 * EnumSet creation for a reflected type.
 */
package android;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.HomeActivity;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateHolder3 implements RequestCreator, Defaults3, Marker9, ValueSupplier2, com.google.android.gms.tasks.Continuation, Marker10, BinaryInput, KeyStore, LabelledEntries, Marker11 {

    /**
     * Fixed at construction. After that only toString reads it, and it treats 16 specially.
     */
    public final int kind;

    /**
     * Its type depends on kind, e.g. a BundleHolder for 3, a NodeSet for 16 or a ValueHolder7 for
     * 18. Kind 4 leaves it null, and a method casting it to another type throws
     * ClassCastException.
     */
    public Object target;

    public DelegateHolder3(int i) {
        this.kind = i;
        // Kinds without a case of their own, 0 among them, fall to the default branch and get a
        // protobuf message info factory.
        switch (i) {
            case 3:
                this.target = new BundleHolder();
                ((BundleHolder) this.target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 4:
                return;
            case 6:
                this.target = new CopyOnWriteArrayList();
                return;
            case 7:
                this.target = new BoundedBuffer(16);
                return;
            case 14:
                this.target = new Kind();
                return;
            case 16:
                ColorUtils.register(Actions.DEFAULT);
                NodeComparator nodeComparator = new NodeComparator(15);
                this.target = new NodeSet(nodeComparator);
                return;
            default:
                MessageInfoSource messageInfoFactoryNewDefaultFactoryMessageInfoFactory;
                try {
                    // Looks up DescriptorMessageInfoFactory.getInstance by reflection, so the
                    // class need not be present. Any failure falls back to DEFAULT_FACTORY. The
                    // composite lists DEFAULT_INFO_SOURCE ahead of whichever source was found.
                    messageInfoFactoryNewDefaultFactoryMessageInfoFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    messageInfoFactoryNewDefaultFactoryMessageInfoFactory = DEFAULT_FACTORY;
                }
                CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory(new MessageInfoSource[] {MessageInfoFactory.DEFAULT_INFO_SOURCE, messageInfoFactoryNewDefaultFactoryMessageInfoFactory});
                Charset charset = TextEncoding.CHARSET;
                this.target = compositeMessageInfoFactory;
                return;
        }
    }

    /**
     * Generic constructor for roles whose target is supplied ready-made, such as an InputStream,
     * Callable, Type or ContentResolver.
     */
    public DelegateHolder3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores params; every request wraps the shared Kind built for kind 14.
     */
    @Override
    public RequestHandle createRequest(RequestParams params) {
        return new RequestImpl((Kind) target, 1);
    }

    /**
     * Posts the resume event before clearing the activity's pending flag. pausePlayback mirrors
     * this and sets the flag.
     */
    @Override
    public void resumePlayback() {
        EventBus.getDefault().post(new ResumeEvent());
        ((HomeActivity) target).hasPendingFlag = false;
    }

    @Override
    public String labelOf(Object obj) {
        return ((PlayedTrack) obj).label;
    }

    public void handleEvent(EventSource eventSource) {
    }

    @Override
    public void pausePlayback() {
        EventBus.getDefault().post(new PauseEvent());
        ((HomeActivity) target).hasPendingFlag = true;
    }

    /**
     * Applies str as the filter of the picker's list and always reports false.
     */
    @Override
    public boolean hasKey(String str) {
        ((FilePickerActivity) target).i.q.filter(str);
        return false;
    }

    /**
     * Refreshes without forcing only when applyTypeface returns true.
     */
    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        TypefaceHolder typefaceHolder = (TypefaceHolder) target;
        if (typefaceHolder.applyTypeface(typeface)) {
            typefaceHolder.refresh(false);
        }
    }

    @Override
    public void removeKey(String str) {
    }

    /**
     * Big-endian: the first byte read becomes the high byte, so 0x12 then 0x34 gives 0x1234. Java
     * evaluates the left operand first, which fixes that order.
     */
    @Override
    public int getUInt16() throws IOException {
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Returns one byte as 0 to 255. End of stream throws EndOfFileException instead of returning
     * -1.
     */
    @Override
    public short getUInt8() throws IOException {
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EndOfFileException();
        }
        return (short) read;
    }

    public void addNode(TreeNode node) {
        // Only attached nodes may enter the set; a detached one throws IllegalStateException, and
        // removeNode applies the same check.
        Intrinsics.checkNotNullParameter(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ((NodeSet) target).add(node);
    }

    /**
     * Files the bundle as network extras under the AdMobAdapter class name. When the bundle asks
     * for live ads on emulators, the test device id added by the kind 3 constructor is removed.
     */
    public void putAdExtras(Bundle bundle) {
        Bundle bundle2 = ((BundleHolder) target).networkExtras;
        String name = AdMobAdapter.class.getName();
        bundle2.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            BundleHolder bundleHolder = (BundleHolder) this.target;
            bundleHolder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public Iterator entries() {
        return ((Iterable) target).iterator();
    }

    /**
     * Encodes obj into a string with the registry's encoders and settings. An IOException is
     * caught, and whatever text was written before it is returned.
     */
    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderWriter encoderWriter = new EncoderWriter(stringWriter, ((EncoderRegistry) target).objectEncoders, ((EncoderRegistry) target).valueEncoders, ((EncoderRegistry) target).fallbackEncoder, ((EncoderRegistry) target).ignoreNullValues);
            encoderWriter.write(obj);
            encoderWriter.finish();
            encoderWriter.writer.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public Marker16 getOwner() {
        return null;
    }

    public DrmSession.DrmSessionException getDrmError() {
        return (DrmSession.DrmSessionException) target;
    }

    public UUID getDrmScheme() {
        return DrmUuids.NONE;
    }

    public int getTrackType() {
        return 1;
    }

    /**
     * Logs the sink error, then posts it to the event dispatcher's handler. With no handler, the
     * error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        LifecycleScopes.log("MediaCodecAudioRenderer", "Audio sink error", exc);
        ConnectionHolder connectionHolder = ((PlayerHost) target).eventDispatcher;
        Handler handler = connectionHolder.handler;
        if (handler != null) {
            handler.post(new ErrorPoster(connectionHolder, exc, 1));
        }
    }

    /**
     * A result from the pending controller that carries a route becomes the selected route with
     * reason 3, and the pending request and controller are cleared. If selectedRoute is already
     * that very object, nothing changes. A result from the selected controller instead refreshes
     * that route and its entries. A pending-controller result with a null route falls through to
     * the selected-controller check, and results from other controllers are ignored.
     */
    public void onRequestResult(RouteManager routeManager, Route2 route2, ArrayList arrayList) {
        if (routeManager == ((ControllerState) target).pendingController && route2 != null) {
            TrackInfo trackInfo = ((ControllerState) target).pendingRequest.provider;
            String strD = route2.getId();
            String strB = ((ControllerState) target).uniqueRouteId(trackInfo, strD);
            BundledValue bundledValue = new BundledValue(trackInfo, strD, strB);
            bundledValue.update(route2);
            if (((ControllerState) target).selectedRoute == bundledValue) {
                return;
            }
            ((ControllerState) target).selectRoute(((ControllerState) target), bundledValue, ((ControllerState) target).pendingController, 3, ((ControllerState) target).pendingRequest, arrayList);
            ((ControllerState) target).pendingRequest = null;
            ((ControllerState) target).pendingController = null;
            return;
        }
        if (routeManager == ((ControllerState) target).selectedController) {
            if (route2 != null) {
                ((ControllerState) target).updateRoute(((ControllerState) target).selectedRoute, route2);
            }
            ((ControllerState) target).selectedRoute.updateEntries(arrayList);
        }
    }

    public boolean shouldRetry() {
        return false;
    }

    /**
     * Reads until i bytes have arrived or the stream ends, and returns the count. Only a stream
     * that is already at its end throws. E.g. i = 10 with 6 bytes left returns 6, and i = 0
     * returns 0 without reading.
     */
    public int readFully(byte[] bArr, int i) throws IOException {
        int iMin = 0;
        int iRead = 0;
        while (iMin < i) {
            iRead = ((InputStream) target).read(bArr, iMin, i - iMin);
            if (iRead == -1) {
                break;
            }
            iMin += iRead;
        }
        if (iMin == 0 && iRead == -1) {
            throw new EndOfFileException();
        }
        return iMin;
    }

    /**
     * Returns how many bytes were skipped, or 0 for a negative count. When InputStream.skip makes
     * no progress, one read tells the end of the stream apart from a stalled skip. E.g. for j =
     * 100, skip gives 60 then 0, a byte is read leaving 39, and skipping resumes; had that read
     * hit the end, 60 would be returned.
     */
    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long jSkip = ((InputStream) target).skip(j2);
            if (jSkip > 0) {
                j2 -= jSkip;
            } else {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                j2--;
            }
        }
        return j - j2;
    }

    /**
     * Asks for kind 1 thumbnails whose video_id equals the last path segment of uri, fetching only
     * the DATA column.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Ignores the finished task and runs the stored Callable, so its result or exception becomes
     * the continuation's outcome.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }

    /**
     * Kind 16 prints the wrapped node set; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                String string = ((NodeSet) target).toString();
                Intrinsics.checkNotNullExpressionValue(string, "set.toString()");
                return string;
            default:
                return super.toString();
        }
    }

    /**
     * Builds an empty EnumSet for the class given as the first type argument of target, e.g.
     * EnumSet<Foo> gives EnumSet.noneOf(Foo.class). A raw type, or an argument that is not a Class
     * such as a wildcard, throws JsonIOException.
     */
    @Override
    public Object get2() {
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    public void handleEventUnregister(EventSource eventSource) {
    }

    public boolean removeNode(TreeNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return ((NodeSet) target).remove(node);
    }

    public boolean matchesKey(String str) {
        return false;
    }

    /**
     * Avif needs SDK 34 and heic or heif need SDK 26 to get level 4, while jpeg, webp, bmp and png
     * always get 4. Any other image type gets 1, and a missing or non-image MIME type gets 0. E.g.
     * image/heic on SDK 25 fails its check and drops through to 1.
     */
    public int getImageCapabilities(androidx.media3.common.b format) {
        String str = format.n;
        if (str != null && MimeTypes.isImage(str)) {
            int i = BuildInfo.SDK_INT;
            String str2 = format.n;
            int b = -1;
            // The first switch maps the MIME string to an index, with -1 for anything unlisted;
            // the second switch applies the SDK rule for that index.
            switch (str2) {
                case "image/avif":
                    b = 0;
                    break;
                case "image/heic":
                    b = 1;
                    break;
                case "image/heif":
                    b = 2;
                    break;
                case "image/jpeg":
                    b = 3;
                    break;
                case "image/webp":
                    b = 4;
                    break;
                case "image/bmp":
                    b = 5;
                    break;
                case "image/png":
                    b = 6;
                    break;
            }
            switch (b) {
                case 0:
                    if (i >= 34) {
                        return BaseRenderer2.combineSupport(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (i >= 26) {
                        return BaseRenderer2.combineSupport(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return BaseRenderer2.combineSupport(4, 0, 0, 0);
            }
            return BaseRenderer2.combineSupport(1, 0, 0, 0);
        }
        return BaseRenderer2.combineSupport(0, 0, 0, 0);
    }

    /**
     * Rejects a null downloadInfo before passing it to the source's update.
     */
    public void enqueueDownload(DownloadInfo downloadInfo) {
        Intrinsics.checkArgumentNotNull(downloadInfo, "downloadInfo");
        ((DownloadInfoSource) target).update(downloadInfo);
    }
    /**
     * The only column queryThumbnail requests.
     */
    public static final String[] PROJECTION = { MediaStore.Video.Thumbnails.DATA };
    /**
     * Fallback used when the reflective protobuf lookup in the default constructor branch fails.
     */
    public static final MessageInfoFactory DEFAULT_FACTORY = new MessageInfoFactory(1);

    /**
     * Kind 5 wraps a newly created ad view for the given SDK, size and context.
     */
    public DelegateHolder3(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
        this.kind = 5;
        this.target = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
    }

    /**
     * Kind 18 requires a non-null EditText and wraps it in a ValueHolder7.
     */
    public DelegateHolder3(EditText editText) {
        this.kind = 18;
        AtomicHelperBase.requireNonNull(editText, "editText cannot be null");
        this.target = new ValueHolder7(editText);
    }

    /**
     * Kind 24 stores the view and registers a DeferredAction bound to this holder.
     */
    public DelegateHolder3(View view) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(view, "view");
        this.target = view;
        ColorUtils.register(new DeferredAction(this, 11));
    }

    /**
     * Kind 25 checks treeNode but does not keep it; target is a fresh state from StateFactory.
     */
    public DelegateHolder3(TreeNode treeNode) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(treeNode, "layoutNode");
        this.target = StateFactory.createState(null, MediaScanner.POLICY);
    }

    // Kind 8, the music add-to-playlist sheet's binding, stands in AddToPlaylistBinding.
}
