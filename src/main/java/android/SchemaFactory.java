/*
 * One class that plays many roles: kind chooses the role, and value holds the object that role
 * works on. Constructors set both, some building a fresh value for certain kinds. Each interface
 * method casts value to the type its role needs, so calling a method meant for another kind throws
 * ClassCastException. HTTP callbacks complete a future or resume a continuation; download calls
 * forward to a proxy; inset listeners adjust a bottom app bar or navigation rail. Other roles
 * serve floating-button sizes, ID3 header peeking, typed media-metadata puts and no-argument
 * reflective construction.
 */
package android;

import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lornerex.videoplayer.homeFolder.FolderViewActivity;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.textview.MaterialTextView;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

import java.io.EOFException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaFactory implements SizeProvider, LoaderFactory, AssetFetcherFactory, OnApplyInsetsListener, PaddingInsetsListener, DataRewinder, SelectionListener, HttpCallback, ValueSupplier2, ViewPredicate, CleanupHandler, DownloadServiceProxy, ContentHolder {
    /**
     * Telemetry configuration built with all-zero and false arguments.
     */
    public static final RootTelemetryConfiguration EMPTY_TELEMETRY = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static SchemaFactory sInstance = null;
    /**
     * Wraps a fixed nine-float array with kind 1, so its toString returns the label chosen for
     * kind 1.
     */
    public static final SchemaFactory sDefaultHolder = new SchemaFactory(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, 1);
    public static final GeneratedSchemaProvider sDefaultFactory = new GeneratedSchemaProvider(1);
    public final int kind;
    public Object value;

    /**
     * Creates the shared instance lazily, with kind 0 and a null value. The method is synchronized
     * so concurrent first calls still build only one instance.
     */
    public static synchronized SchemaFactory getInstance() {
        if (sInstance == null) {
            sInstance = new SchemaFactory(0, false);
        }
        return sInstance;
    }

    @Override
    public byte getStatus(int i) {
        // This and the other DownloadServiceProxy methods forward unchanged to the wrapped proxy.
        return ((DownloadServiceProxy) this.value).getStatus(i);
    }

    @Override
    public int getPaddingStart() {
        // Start and end padding both return the collapsed padding, and width and height both
        // return the collapsed size, so the collapsed button is square.
        return ((ExtendedFloatingActionButton) this.value).getCollapsedPadding();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedPadding();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.value;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // Success is judged from the raw response. Kind 11 completes a CompletableFuture; every
        // other kind resumes a suspended continuation, with a failed response wrapped in
        // HttpException.
        switch (this.kind) {
            case 11: {
                boolean successful = response.raw.isSuccessful();
                CompletableFuture future = (CompletableFuture) this.value;
                if (successful) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful = response.raw.isSuccessful();
                ResumableContinuation continuation = (SuspendContinuation) this.value;
                if (successful) {
                    continuation.resumeWith(response.body);
                } else {
                    continuation.resumeWith(ResultUtils.failure(new HttpException(response)));
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        switch (this.kind) {
            case 11:
                ((CompletableFuture) this.value).completeExceptionally(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                // For continuations the throwable is wrapped as a failure result instead of being
                // thrown.
                FailureResult failure = ResultUtils.failure(t);
                ((SuspendContinuation) this.value).resumeWith(failure);
                return;
        }
    }

    @Override
    public boolean matches(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.value;
        // Dereferences value first, so a null value throws NullPointerException before any check.
        drawerLayout.getClass();
        if (DrawerLayout.k(view) && drawerLayout.g(view) != 2) {
            drawerLayout.b(view, true);
            return true;
        }
        return false;
    }

    @Override
    public void pauseAll() {
        ((DownloadServiceProxy) this.value).pauseAll();
    }

    public boolean isEnabled() {
        FeatureState featureState = (FeatureState) this.value;
        // A null state counts as disabled.
        return featureState != null && featureState.enabled;
    }

    @Override
    public boolean isConnected() {
        return ((DownloadServiceProxy) this.value).isConnected();
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public boolean pause(int i) {
        return ((DownloadServiceProxy) this.value).pause(i);
    }

    @Override
    public boolean clearTaskData(int i) {
        return ((DownloadServiceProxy) this.value).clearTaskData(i);
    }

    @Override
    public void bindStart(Context context) {
        ((DownloadServiceProxy) this.value).bindStart(context);
    }

    @Override
    public boolean isIdle() {
        return ((DownloadServiceProxy) this.value).isIdle();
    }

    @Override
    public FetchTask buildFetcher(AssetManager assetManager, String str) {
        return new AssetOpener(assetManager, str, 1);
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Passes this object as the fetcher factory, so buildFetcher is what supplies AssetOpener
        // instances.
        return new AssetModelLoader((AssetManager) this.value, 0, this);
    }

    @Override
    public boolean start(String str, String str2, int i, FileDownloadHeader fileDownloadHeader) {
        return ((DownloadServiceProxy) this.value).start(str, str2, i, fileDownloadHeader);
    }

    @Override
    public void onSelectionChanged(ArrayList selectedFiles, ArrayList list) {
        Intrinsics.checkNotNullParameter(selectedFiles, "selectedFiles");
        FolderViewActivity activity = (FolderViewActivity) this.value;
        FolderViewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the sizes are compared, so two empty lists also tick the checkbox.
        boolean allSelected = selectedFiles.size() == list.size();
        ((MaterialCheckBox) binding.checkBox).setChecked(allSelected);
        FolderViewBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, 3 selected out of 10 shows "3/10".
        String count = selectedFiles.size() + "/" + list.size();
        ((MaterialTextView) currentBinding.countText).setText(count);
    }

    public Metadata readId3Metadata(PeekableInput input, TypeDispatcher getFilenameFromMetadata) {
        // The 10-byte scratch buffer from kind 22 holds exactly one ID3v2 header.
        ByteSource2 scratch = (ByteSource2) this.value;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // keeps the EOFException handler below legal
                if (false) {
                    throw (EOFException) null;
                }
                input.peekFully(scratch.data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and one flags byte to reach the 4-byte synchsafe size,
            // which excludes the 10-byte header.
            scratch.skipBytes(3);
            int tagSize = scratch.readSynchSafeInt();
            int frameLength = tagSize + 10;
            // Only the first tag is decoded; later tags are skipped but still counted.
            if (metadata == null) {
                byte[] frame = new byte[frameLength];
                System.arraycopy(scratch.data, 0, frame, 0, 10);
                input.peekFully(frame, 10, tagSize, false);
                metadata = new Id3Parser(getFilenameFromMetadata).decode(frameLength, frame);
            } else {
                input.advancePeek(tagSize, false);
            }
            // Example: tags of 100 and 50 bytes give 110 + 60 = 170.
            peekedBytes += frameLength;
        }
        // Leaves the peek position just after all ID3 tags, so later reads start at the audio
        // data.
        input.peekPosition = 0;
        input.advancePeek(peekedBytes, false);
        return metadata;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int a = windowInsetsCompat.a();
        HandlerHub handlerHub = (HandlerHub) this.value;
        // All three values are stored before applyInsets runs, so it sees the new insets.
        handlerHub.bottomInset = a;
        handlerHub.leftInset = windowInsetsCompat.b();
        handlerHub.rightInset = windowInsetsCompat.c();
        handlerHub.applyInsets();
        return windowInsetsCompat;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, PaddingState padding) {
        switch (this.kind) {
            case 8: {
                BottomAppBar bar = (BottomAppBar) this.value;
                if (bar.l0) {
                    bar.s0 = windowInsetsCompat.a();
                }
                boolean leftChanged = false;
                if (bar.m0) {
                    // Each change flag is computed before the stored value is overwritten.
                    leftChanged = bar.u0 != windowInsetsCompat.b();
                    bar.u0 = windowInsetsCompat.b();
                }
                boolean rightChanged = false;
                if (bar.n0) {
                    rightChanged = bar.t0 != windowInsetsCompat.c();
                    bar.t0 = windowInsetsCompat.c();
                }
                // Animators are cancelled and the follow-up calls run only when a horizontal value
                // actually changed.
                if (leftChanged || rightChanged) {
                    Animator c0 = bar.c0;
                    if (c0 != null) {
                        c0.cancel();
                    }
                    Animator b0 = bar.b0;
                    if (b0 != null) {
                        b0.cancel();
                    }
                    bar.J();
                    bar.I();
                }
                return windowInsetsCompat;
            }
            default: {
                InsetValues systemBars = windowInsetsCompat.a.f(7);
                NavigationRailView rail = (NavigationRailView) this.value;
                Boolean paddingTop = rail.j;
                boolean applyTop;
                // A non-null override decides each side; null falls back to the rail's
                // fitsSystemWindows.
                if (paddingTop != null) {
                    applyTop = paddingTop;
                } else {
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    applyTop = rail.getFitsSystemWindows();
                }
                if (applyTop) {
                    // Adds to the PaddingState passed in, which the caller owns. The end padding
                    // is never changed.
                    padding.top += systemBars.top;
                }
                Boolean paddingBottom = rail.k;
                boolean applyBottom;
                if (paddingBottom != null) {
                    applyBottom = paddingBottom;
                } else {
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    applyBottom = rail.getFitsSystemWindows();
                }
                if (applyBottom) {
                    padding.bottom += systemBars.bottom;
                }
                Boolean paddingStart = rail.l;
                boolean applyStart;
                if (paddingStart != null) {
                    applyStart = paddingStart;
                } else {
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    applyStart = rail.getFitsSystemWindows();
                }
                if (applyStart) {
                    // In right-to-left layouts the start side takes the right inset.
                    padding.start += Preconditions2.isRtl(view) ? systemBars.right : systemBars.left;
                }
                int start = padding.start;
                int top = padding.top;
                int end = padding.end;
                int bottom = padding.bottom;
                WeakHashMap viewMap = ViewSupport.viewMap;
                view.setPaddingRelative(start, top, end, bottom);
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Sets only kind; value stays null and the boolean is ignored.
     */
    public SchemaFactory(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public void teardown() {
    }

    public void putBitmap(String str, Bitmap bitmap) {
        KeyTypeMap keyTypes = MediaMetadataCompat.f;
        // Keys registered in MediaMetadataCompat.f must carry the type code for their put: 2 for
        // bitmaps, 1 for strings, 0 for longs. Unregistered keys are always accepted.
        if (keyTypes.containsKey(str) && ((Integer) keyTypes.getOrDefault(str, null)).intValue() != 2) {
            throw new IllegalArgumentException(LogFormatter.concat("The ", str, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) this.value).putParcelable(str, bitmap);
    }

    public void putString(String str, String str2) {
        KeyTypeMap keyTypes = MediaMetadataCompat.f;
        if (keyTypes.containsKey(str) && ((Integer) keyTypes.getOrDefault(str, null)).intValue() != 1) {
            throw new IllegalArgumentException(LogFormatter.concat("The ", str, " key cannot be used to put a String"));
        }
        ((Bundle) this.value).putCharSequence(str, str2);
    }

    public void putLong(long j, String str) {
        KeyTypeMap keyTypes = MediaMetadataCompat.f;
        // Example: a key registered with code 1 passes putString but throws here.
        if (keyTypes.containsKey(str) && ((Integer) keyTypes.getOrDefault(str, null)).intValue() != 0) {
            throw new IllegalArgumentException(LogFormatter.concat("The ", str, " key cannot be used to put a long"));
        }
        ((Bundle) this.value).putLong(str, j);
    }

    @Override
    public String toString() {
        return this.kind != 1 ? super.toString() : "Bradford";
    }

    public SchemaFactory(MediaMetadataCompat mediaMetadataCompat) {
        this.kind = 26;
        // Copies the metadata's bundle, so later puts do not change the source metadata.
        Bundle bundle = new Bundle(mediaMetadataCompat.b);
        this.value = bundle;
        FragmentVideoPlaylistBinding.prepareBundle(bundle);
    }

    public SchemaFactory(EntryMapBuilder builder) {
        this.kind = 21;
        // Snapshots the builder's entries, so later builder changes are not seen.
        this.value = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public SchemaFactory(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.value = new TimedCache(TimeUnit.MINUTES);
                return;
            case 15:
                this.value = new ArrayDeque<>();
                return;
            case 17:
                this.value = new ArrayList<>();
                return;
            case 19:
                // The strategy is fixed by the flag's value at construction time.
                this.value = FeatureFlags.INSTANCE.enabled ? new EnabledStrategy() : new FallbackStrategy();
                return;
            case 22:
                // Ten bytes matches the single header that readId3Metadata peeks.
                this.value = new ByteSource2(10);
                return;
            case 26:
                this.value = new Bundle();
                return;
            case 28:
                this.value = new Debouncer(500L, 0);
                return;
            default:
                SchemaProvider descriptorMessageFactory;
                try {
                    // Looks up the descriptor-based factory reflectively. Any failure falls back
                    // to sDefaultFactory, so construction never throws here.
                    descriptorMessageFactory = (SchemaProvider) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception unused) {
                    descriptorMessageFactory = sDefaultFactory;
                }
                // The generated provider comes first, followed by the descriptor one.
                SchemaProvider[] schemaProviderArr = {GeneratedSchemaProvider.INSTANCE, descriptorMessageFactory};
                CompositeSchemaProvider composite = new CompositeSchemaProvider();
                composite.providers = schemaProviderArr;
                Charset charset = TextEncoding.DEFAULT_CHARSET;
                this.value = composite;
                return;
        }
    }

    public SchemaFactory(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object get() {
        Constructor constructor = (Constructor) this.value;
        try {
            // A null argument array means no constructor arguments. InvocationTargetException is
            // reported with its cause, so the constructor's own exception is surfaced.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            CursorUtils cursorUtils = ReflectionUtil.ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }
}
