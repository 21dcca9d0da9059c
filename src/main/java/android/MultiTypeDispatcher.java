/*
 * Gathers many single-method interfaces behind one class whose int kind, fixed at construction,
 * selects the behaviour in dispatch and getValue. dispatch runs a kind-specific action on the
 * object it is given, including a banner ad refresh that checks whether the screen is active.
 * getValue reads one configuration flag per kind. The remaining methods ignore kind: they parse or
 * wrap key material, reset or build helper objects, and the static createWebView builds a web view
 * session under a relaxed StrictMode policy. Each object passed in must be of the type its kind or
 * method casts to, or a ClassCastException follows.
 */
package android;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzchp;
import com.google.android.gms.internal.ads.zzchv;
import com.google.android.gms.internal.ads.zzhcd;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

public final class MultiTypeDispatcher implements ValueSupplier3, KeyTemplateFactory, KeyPrimitiveFactory, ParametersParser, KeyDataFactory, SerializationHandler, ProtoSerializer, KeyFormatParser, KeyDeserializer, KeyCodec {
    /**
     * Read only by dispatch and getValue. A value that neither switch lists falls to that method's
     * default branch.
     */
    public final int kind;

    /**
     * Flags are initialised from the context first. Any Throwable from building the session or
     * from getValue is wrapped in zzchp with the initialization message. The cast to zzchv runs
     * after the try, so a ClassCastException there is not wrapped.
     */
    public static final zzchv createWebView(CallbackWrapper callbackWrapper, ModuleSelection moduleSelection, DispatchHolder dispatchHolder, Context context, ViewOptions viewOptions, ScriptInjector scriptInjector, NetworkSettings networkSettings, AdSettings adSettings, ContextValue contextValue, ContextSnapshot contextSnapshot, PermissionSet permissionSet, VersionInfoParcel versionInfoParcel, String str, boolean z, boolean z4) throws zzchp {
        FlagLoader.init(context);
        Object session;
        try {
            WebViewSession webViewSession = new WebViewSession(callbackWrapper, moduleSelection, dispatchHolder, context, viewOptions, scriptInjector, networkSettings, adSettings, contextValue, contextSnapshot, permissionSet, versionInfoParcel, str, z, z4);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Disk access is allowed while the web view is being created.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                session = webViewSession.getValue();
            } finally {
                // The caller's thread policy is restored in finally, so it comes back even when
                // getValue throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            throw new zzchp("Webview initialization failed.", th);
        }
        return (zzchv) session;
    }

    /**
     * Each listed kind casts the argument to one type and calls one method on it. Kinds 8, 9, 10,
     * 12, 21 and 24 have their own branches; every other kind treats the argument as AdCallback2.
     */
    @Override
    public void dispatch(Object objAsRunnable) {
        switch (this.kind) {
            case 8:
                ((PlaybackSession) objAsRunnable).close();
                return;
            case 9:
                ((Releasable) objAsRunnable).release();
                return;
            case 10:
                BannerAdHolder bannerAdHolder = (BannerAdHolder) ((BannerAdRef) objAsRunnable);
                // The whole refresh holds the holder's lock. If the ad view's parent is on an
                // active screen, the ad is reloaded with updated request parameters; otherwise the
                // scheduler is asked for a delay sized by the refresh counter.
                synchronized (bannerAdHolder) {
                    boolean zIsScreenActive = false;
                    ViewParent parent = bannerAdHolder.state.adView.getParent();
                    // A parent that is not a View, including a null parent, leaves zIsScreenActive
                    // false, so the else branch only schedules a delay.
                    if (parent instanceof View) {
                        View view = (View) parent;
                        JsRuntimeConfig runtimeConfig = AdServices.instance.runtimeConfig;
                        Context viewContext = view.getContext();
                        Context applicationContext = viewContext.getApplicationContext();
                        // A null application context yields a null PowerManager, which
                        // isScreenActive receives as is.
                        PowerManager powerManager = applicationContext != null ? (PowerManager) applicationContext.getSystemService("power") : null;
                        Object keyguardService = viewContext.getSystemService("keyguard");
                        // The instanceof test already rejects null, so any non-KeyguardManager
                        // service is passed on as null.
                        zIsScreenActive = JsRuntimeConfig.isScreenActive(view, powerManager, keyguardService != null && keyguardService instanceof KeyguardManager ? (KeyguardManager) keyguardService : null);
                    }
                    if (zIsScreenActive) {
                        zzq newSize = bannerAdHolder.requestParams.adSize;
                        AdRendererHolder adRendererHolder = bannerAdHolder.adRenderer;
                        // Only when a secondary ad exists and multiSize is set is the size
                        // recomputed from that single ad; otherwise the requested size is kept.
                        if (adRendererHolder != null && adRendererHolder.getSecondaryAd() != null && bannerAdHolder.requestParams.multiSize) {
                            newSize = TimeFormatter.combineSizes(bannerAdHolder.context, Collections.singletonList(bannerAdHolder.adRenderer.getSecondaryAd()));
                        }
                        RequestParams requestParams;
                        // This lock is already held from the outer block, and Java monitors are
                        // reentrant, so entering it again does not block.
                        synchronized (bannerAdHolder) {
                            requestParams = bannerAdHolder.requestParams;
                            requestParams.adSize = newSize;
                            // multiSize is replaced by adConfig.refreshEnabled after the size is
                            // chosen, so the next refresh takes the multi-size path only if
                            // refresh is enabled.
                            requestParams.multiSize = bannerAdHolder.adConfig.refreshEnabled;
                        }
                        requestParams.loading = true;
                        try {
                            bannerAdHolder.loadAd(requestParams.request);
                        } catch (RemoteException unused) {
                            AdLog.warn("Failed to refresh the banner ad.");
                        }
                        // loading is cleared both after a successful loadAd and after a caught
                        // RemoteException.
                        bannerAdHolder.requestParams.loading = false;
                    } else {
                        AdViewState adViewState = bannerAdHolder.state;
                        ThrottledScheduler throttledScheduler = adViewState.scheduler;
                        RefreshCounter refreshCounter = adViewState.counter;
                        int count;
                        // The count is read under the counter's own lock, and only that single
                        // value is passed to requestDelay.
                        synchronized (refreshCounter) {
                            count = refreshCounter.count;
                        }
                        throttledScheduler.requestDelay(count);
                    }
                }
                return;
            case 12:
                ((ErrorReporter) objAsRunnable).flush();
                return;
            case 21:
                ((AdListener2) objAsRunnable).notifyListener();
                return;
            case 24:
                ((SessionRefresher) objAsRunnable).refresh();
                return;
            default:
                ((AdCallback2) objAsRunnable).onAdEvent();
                return;
        }
    }

    /**
     * Each kind reads one flag. Calling getClass() on the holder's value and on Long or Boolean
     * results throws NullPointerException when they are null, so those branches never return null.
     * The string branches return the value without that check.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                Long value = (Long) FlagRegistry.firstLongFlag.value();
                value.getClass();
                return value;
            }
            case 1: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                Long value = (Long) FlagRegistry.secondLongFlag.value();
                value.getClass();
                return value;
            }
            case 2: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                Long value = (Long) FlagRegistry.thirdLongFlag.value();
                value.getClass();
                return value;
            }
            case 3: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                Long value = (Long) FlagRegistry.fourthLongFlag.value();
                value.getClass();
                return value;
            }
            case 5: {
                ((IntFlagRegistry) (IntFlagSource) IntFlagHolder.holder.get()).getClass();
                // The string comes from IntFlagRegistry.stringFlag, with IntFlagHolder's value
                // checked first.
                return (String) IntFlagRegistry.stringFlag.value();
            }
            case 7: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                // The long flag is narrowed with an int cast, which keeps the low 32 bits:
                // 4294967297L becomes 1.
                return (int) ((Long) FlagRegistry.firstIntFlag.value()).longValue();
            }
            case 11: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                return (String) FlagRegistry.firstStringFlag.value();
            }
            case 13: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                return (String) FlagRegistry.secondStringFlag.value();
            }
            case 14: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                Long value = (Long) FlagRegistry.fifthLongFlag.value();
                value.getClass();
                return value;
            }
            case 15: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                return (String) FlagRegistry.thirdStringFlag.value();
            }
            case 16: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                return (String) FlagRegistry.fourthStringFlag.value();
            }
            case 17: {
                ((BoolFlagRegistry) (BoolFlagSource) BoolFlagHolder.holder.get()).getClass();
                Boolean value = (Boolean) BoolFlagRegistry.flag.value();
                value.getClass();
                return value;
            }
            case 19: {
                ((FlagRegistry) (FlagSource) FlagHolder.holder.get()).getClass();
                return (int) ((Long) FlagRegistry.secondIntFlag.value()).longValue();
            }
            case 20: {
                ((ProviderRegistry) (ProviderSource) ProviderSingleton.holder.get()).getClass();
                Boolean value = (Boolean) ProviderRegistry.flag.value();
                value.getClass();
                return value;
            }
            // Kinds with no branch of their own, such as 4, 6 or 8, all read
            // BoolFlagRegistryC.flag.
            default: {
                ((BoolFlagRegistryC) (BoolFlagSourceC) BoolFlagHolderC.holder.get()).getClass();
                Boolean value = (Boolean) BoolFlagRegistryC.flag.value();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    /**
     * Casts the argument to RequestSource and resets it, whatever the kind.
     */
    @Override
    public void recycle(Object objAsRunnable) {
        ((RequestSource) objAsRunnable).reset();
    }

    /**
     * The result pairs the data from the public key's holder value with the bytes of its
     * parameters.
     */
    @Override
    public Object wrapKey(KeyData s) throws InvalidAlgorithmParameterException {
        PublicKey publicKey = (PublicKey) s;
        return new WrappedKeyData(((KeyDataHolder) publicKey.holder.value).getData(), publicKey.parameters.getBytes());
    }

    /**
     * Accepts only the AesCtrHmacAeadKey type URL; any other URL throws IllegalArgumentException
     * rather than GeneralSecurityException. The value is parsed into AES-CTR and HMAC formats, and
     * key sizes, IV size, tag size, hash type and the variant from the output prefix type are
     * copied into a builder.
     */
    @Override
    public AesKeyFormat parseParameters(KeyHandle ks) throws GeneralSecurityException {
        Keyset keyset = ks.keyset;
        if (!keyset.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + keyset.getTypeUrl());
        }
        HmacKeyBuilder hmacKeyBufferParseFrom;
        try {
            hmacKeyBufferParseFrom = HmacKeyBuilder.parseFrom(keyset.getValue(), RegistryLite.INSTANCE);
        } catch (zzhcd e) {
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
        }
        // Only the HMAC key format's version is checked; the AES-CTR format's version is not read.
        if (hmacKeyBufferParseFrom.getHmacKeyFormat().getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        CacheIndexSerializer cacheIndexSerializer = new CacheIndexSerializer();
        cacheIndexSerializer.setAesKeySize(hmacKeyBufferParseFrom.getAesCtrKeyFormat().getKeySize());
        cacheIndexSerializer.setHmacKeySize(hmacKeyBufferParseFrom.getHmacKeyFormat().getKeySize());
        cacheIndexSerializer.setIvSize(hmacKeyBufferParseFrom.getAesCtrKeyFormat().getParams().getIvSize());
        cacheIndexSerializer.setTagSize(hmacKeyBufferParseFrom.getHmacKeyFormat().getParams().getTagSize());
        cacheIndexSerializer.hashType = KeyParamsFactory.convertHash(hmacKeyBufferParseFrom.getHmacKeyFormat().getParams().getHashType());
        cacheIndexSerializer.variant = KeyParamsFactory.convertVariant(keyset.getOutputPrefixType());
        return cacheIndexSerializer.build();
    }

    /**
     * Accepts only the KmsAeadKey type URL and version 0. The key is built from the parsed key
     * URI, the converted key format and the entry's output prefix. Parse failures become
     * GeneralSecurityException.
     */
    @Override
    public KeyData parseKey(KeyEntry js) throws GeneralSecurityException {
        if (!js.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
        }
        try {
            KmsKeyBuilder kmsKeyBufferParseFrom = KmsKeyBuilder.parseFrom(js.value, RegistryLite.INSTANCE);
            if (kmsKeyBufferParseFrom.getVersion() == 0) {
                return KeyRequest.createKey(new KmsKeyHandle(kmsKeyBufferParseFrom.getParams().getKeyUri(), KeyFormatUtil.convert(js.keyFormat)), js.outputPrefix);
            }
            // String concatenation puts the whole parsed object into the message.
            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsKeyBufferParseFrom);
        } catch (zzhcd e) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
        }
    }

    @Override
    public Builder2 getKeyFormat() {
        return KeyFormatRegistry.DEFAULT;
    }

    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence sequence) {
        // Creates a fresh SplitIterator over the given splitter and text on each call.
        return new SplitIterator(splitter, sequence);
    }

    @Override
    public Object fromJson(JSONObject jSONObject) {
        // Wraps the given JSON object in a new JsonParams.
        return new JsonParams(jSONObject);
    }

    public MultiTypeDispatcher(int i) {
        this.kind = i;
    }
}
