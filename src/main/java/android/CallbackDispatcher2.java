/*
 * Packs many single-callback interfaces into one class, and the integer kind set at construction
 * decides what each callback does. Each interface method switches on kind. It then either passes
 * its argument to a static helper or builds a small one-element array. A default branch catches
 * any kind that method does not list, so every instance answers every interface, even where only
 * one method matters for its kind. The only state is kind.
 */
package android;

import android.os.Bundle;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;

public final class CallbackDispatcher2 implements OptionsHolder, FailureListener, Transformer4, EntryProvider, Function,
        ActivityResultCallback, BooleanCallback, Mapper, com.applovin.impl.vb.b, com.applovin.impl.o2.a, CloseListener,
        com.applovin.impl.b7.b, com.applovin.impl.hc.a {

    /**
     * Fixed for the instance's life and read by every switch below; a value a method does not list
     * takes that method's default branch rather than failing.
     */
    public final int kind;

    public CallbackDispatcher2(int n) {
        this.kind = n;
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        // For example, kind 14 goes to a8.c and kind 25 to b5.b. Kind 0, or any other kind not
        // listed, goes to co.d.
        switch (this.kind) {
            case 14:
                return com.applovin.impl.a8.c(bundle);
            case 25:
                return com.applovin.impl.b5.b(bundle);
            case 28:
                return com.applovin.impl.cl.d(bundle);
            default:
                return com.applovin.impl.co.d(bundle);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Kind 8 expects a File and returns its path string. Every other kind casts the argument
        // to tl, so a wrong argument type throws ClassCastException; kind 9, for example, reaches
        // the default and calls b.x.
        switch (this.kind) {
            case 8:
                return ((File) object).getPath();
            case 15:
                return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.tl) object);
            case 16:
                return com.applovin.impl.sdk.ad.b.B((com.applovin.impl.tl) object);
            case 17:
                return com.applovin.impl.sdk.ad.b.S((com.applovin.impl.tl) object);
            case 18:
                return com.applovin.impl.sdk.ad.b.C((com.applovin.impl.tl) object);
            case 19:
                return com.applovin.impl.sdk.ad.b.Q((com.applovin.impl.tl) object);
            case 20:
                return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.tl) object);
            case 21:
                return com.applovin.impl.sdk.ad.b.P((com.applovin.impl.tl) object);
            case 22:
                return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.tl) object);
            case 23:
                return com.applovin.impl.sdk.ad.b.N((com.applovin.impl.tl) object);
            default:
                return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.tl) object);
        }
    }

    /**
     * The exception is dropped here: nothing is logged, rethrown or recorded.
     */
    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final SampleRenderer[] loadEntries() {
        // Kind 7 builds one StreamSampleRenderer from the shared role handler, a clock starting at
        // 0 and a caption parser over the empty track list. Any other kind gets one
        // BasicSampleRenderer. A new array and new renderers are made on every call.
        switch (this.kind) {
            case 7: {
                MultiRoleHandler handler = SharedInstances.defaultRoleHandler;
                MediaClock clock = new MediaClock(0L);
                ListValue listValue = ListConstants.defaultValue;
                TrackList tracks = TrackList.EMPTY;
                CaptionParser parser = new CaptionParser(tracks);
                return new SampleRenderer[]{new StreamSampleRenderer(1, handler, clock, parser)};
            }
            default:
                return new SampleRenderer[]{new BasicSampleRenderer()};
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The argument must be a Boolean or null; any other type makes this cast throw
        // ClassCastException.
        Boolean value = (Boolean) object;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final Object transform(CacheIndexSerializer cacheIndexSerializer) {
        // Kind 3 calls TransportRegistrar.c, kind 4 calls b, and any other kind calls a, each with
        // the same serializer.
        switch (this.kind) {
            case 3:
                return TransportRegistrar.c(cacheIndexSerializer);
            case 4:
                return TransportRegistrar.b(cacheIndexSerializer);
            default:
                return TransportRegistrar.a(cacheIndexSerializer);
        }
    }

    @Override
    public final void a() {
        // Ignores kind and always calls the static g on b7.b.
        com.applovin.impl.b7.b.g();
    }

    @Override
    public final void a(Object object) {
        // Kind 13 passes the object to tr.b and so requires an adview.b. Every other kind calls
        // b() on it as a qh.c, and a mismatched type throws ClassCastException.
        switch (this.kind) {
            case 13:
                com.applovin.impl.tr.b((com.applovin.impl.adview.b) object);
                return;
            default:
                ((com.applovin.impl.qh.c) object).b();
                return;
        }
    }

    @Override
    public final void onResult(Request2 request2, Response response, boolean bl) {
        // Only kind 0 starts the request; any other kind stops it. The response and the flag are
        // not read.
        switch (this.kind) {
            case 0:
                request2.start();
                return;
            default:
                request2.stop();
                return;
        }
    }

    @Override
    public final Registrar[] getDecoders() {
        // Kind 6 returns one TsProgram built from an input positioned at 0 and a reader factory
        // over the empty track list. Every other kind returns one BasicRegistrar, and a fresh
        // array is built on each call.
        switch (this.kind) {
            case 6: {
                ExtractorInput input = new ExtractorInput(0L);
                ListValue listValue = ListConstants.defaultValue;
                TrackList tracks = TrackList.EMPTY;
                ProgramReaderFactory readerFactory = new ProgramReaderFactory(tracks);
                return new Registrar[]{new TsProgram(input, readerFactory)};
            }
            default:
                return new Registrar[]{new BasicRegistrar()};
        }
    }
}
