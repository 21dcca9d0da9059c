/*
 * Groups unrelated helpers behind one class. They cover copy-on-write utilities for ProtoMap and
 * ProtoList driven by their isMutable flag, and ad overlay launching. They also cover Tink-style
 * conversions between key objects and serialized protos for AES-GCM, ChaCha20Poly1305, HMAC and
 * AES-CMAC, plus thin wrappers over Signature and MediaCodecList. Instances hold no state beyond
 * kind, which only dispatch reads. Freezing a map only clears its flag, and mergeMaps writes to a
 * copy rather than a frozen map.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzhcd;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class ProviderUtils implements PrimitiveFactory2, ParametersParser, KeyParamsValidator, KeySerializer, SignatureEngineFactory, CodecList, ListenerEvent {
    public final int kind;

    public ProviderUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Returns values1 unchanged when values2 is empty. Otherwise it writes all of values2 into it,
     * copying first if it is frozen, so callers must use the returned map. Example: frozen {a=1}
     * merged with {b=2, a=3} gives a new map {a=3, b=2} while the original stays {a=1}.
     */
    public static ProtoMap mergeMaps(Object values1, Object values2) {
        ProtoMap map = (ProtoMap) values1;
        AbstractMap other = (ProtoMap) values2;
        if (!other.isEmpty()) {
            // Copy before writing if the target is frozen
            if (!map.isMutable) {
                if (map.isEmpty()) {
                    map = new ProtoMap();
                } else {
                    map = new ProtoMap(map);
                    // The copy is flagged mutable before ensureMutable runs on it.
                    map.isMutable = true;
                }
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }

    /**
     * Every branch only casts o to MediaEventListener, so any other argument type fails with
     * ClassCastException whatever kind is.
     */
    @Override
    public void dispatch(Object o) {
        MediaEventListener mediaEventListener;
        switch (this.kind) {
            case 10:
                mediaEventListener = (MediaEventListener) o;
                break;
            case 11:
                mediaEventListener = (MediaEventListener) o;
                break;
            case 12:
                mediaEventListener = (MediaEventListener) o;
                break;
            case 13:
                mediaEventListener = (MediaEventListener) o;
                break;
            default:
                mediaEventListener = (MediaEventListener) o;
                break;
        }
    }

    /**
     * Takes one of two paths. When field m equals 4 and d is null, the listener callbacks that are
     * present fire, the launch is handed to ActivityLauncher, and the method returns. Otherwise an
     * explicit intent for the ads AdActivity carries the parcel inside a one-entry Bundle plus the
     * client-jar and callback flags, and JsRuntimeConfig starts it.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean callClientCallbacks) {
        if (parcel.m == 4 && parcel.d == null) {
            AdEventListener2 adEventListener2 = parcel.c;
            if (adEventListener2 != null) {
                adEventListener2.onAdClicked();
            }
            AdLifecycleListener adLifecycleListener = parcel.w;
            if (adLifecycleListener != null) {
                adLifecycleListener.onAdActivated();
            }
            Activity parentActivity = parcel.f.getActivity();
            zzc overlayInfo = parcel.b;
            Context launchContext = context;
            // The parent activity replaces the given context only when overlayInfo exists, its l
            // flag is set and getActivity returned non-null.
            if (overlayInfo != null && overlayInfo.l && parentActivity != null) {
                launchContext = parentActivity;
            }
            ActivityLauncher launcher = AppGlobals.INSTANCE.clock;
            ActivityLauncher.launch(launchContext, overlayInfo, parcel.k, overlayInfo != null ? overlayInfo.k : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.o.f);
        intent.putExtra("shouldCallOnOverlayOpened", callClientCallbacks);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        JsRuntimeConfig jsRuntimeConfig = AppGlobals.INSTANCE.bufferPool;
        JsRuntimeConfig.startActivity(context, intent);
    }

    /**
     * Returns normally only when the map is empty. Once o2 has passed checkType, the first entry
     * found makes it throw NoSuchMethodError.
     */
    public static void assertMapEmpty(Object o, Object o2) {
        Map map = (ProtoMap) o;
        Assertions2.checkType(o2);
        if (!map.isEmpty()) {
            Iterator iterator2 = map.entrySet().iterator();
            if (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    public static void unsupportedCall(Object o) {
        Assertions2.checkType(o);
        throw new NoSuchMethodError();
    }

    /**
     * Returns a map the caller may write to: a new empty one when EMPTY_MAP has no entries, else a
     * copy of it flagged mutable.
     */
    public static ProtoMap newMap() {
        ProtoMap empty = ProtoMap.EMPTY_MAP;
        if (empty.isEmpty()) {
            return new ProtoMap();
        }
        ProtoMap map = new ProtoMap(empty);
        map.isMutable = true;
        return map;
    }

    /**
     * Looks up the ProtoList stored at the given offset inside o and freezes it; a list that is
     * already frozen is left as is.
     */
    public static void clearFlag(long offset, Object o) {
        ProtoList list = (ProtoList) MemoryUtil.getObject(offset, o);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }

    public static void makeImmutable(Object o) {
        ((ProtoMap) o).isMutable = false;
    }

    public static ProtoMap castMap(Object o) {
        return (ProtoMap) o;
    }

    public static boolean isImmutable(Object o) {
        return !((ProtoMap) o).isMutable;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * A null provider falls back to the default provider search; an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Object getSignatureInstance(String algorithmName, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(algorithmName) : Signature.getInstance(algorithmName, provider);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int which) {
        return MediaCodecList.getCodecInfoAt(which);
    }

    /**
     * Serializes an AES-GCM key into a KeyEntry. The key bytes are copied into a ProtoByteString
     * and set on a builder. The built proto's bytes are tagged with the AesGcmKey type URL,
     * symmetric key material, an output prefix derived from the variant, and the key's
     * idRequirement.
     */
    @Override
    public KeyEntry newPrimitive(KeyData keyData) throws GeneralSecurityException {
        KeyClassA keyA = (KeyClassA) keyData;
        Builder builder = TinkConfigLoader.newBuilder();
        byte[] keyBytes = ((KeyDataHolder) keyA.keyMaterial.data).toByteArray();
        ProtoByteString keyValue = ProtoByteStringFactory.copyFrom(keyBytes, 0, keyBytes.length);
        // copyOnWrite precedes every direct write to builder.instance, here and in
        // serializeParameters.
        builder.copyOnWrite();
        TinkConfigLoader.setKeyValue((TinkConfigLoader) builder.instance, keyValue);
        return KeyEntry.create("type.googleapis.com/google.crypto.tink.AesGcmKey", ((TinkConfigLoader) builder.build()).toByteString(), KeyOutputPrefix.SYMMETRIC, AesGcmVariants.toOutputPrefixType(keyA.parameters.variant), keyA.idRequirement);
    }

    /**
     * Accepts only the ChaCha20Poly1305 type URL; any other URL throws IllegalArgumentException,
     * not GeneralSecurityException. The parsed key format is discarded, so parsing only rejects
     * malformed bytes. The parameters carry just the variant taken from the output prefix type.
     */
    @Override
    public AesKeyFormat parseParameters(KeyHandle keyHandle) throws GeneralSecurityException {
        Keyset keyset = keyHandle.keyset;
        if (keyset.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ChaChaKeyFormat.parseFrom(keyset.getValue(), ExtensionRegistry.EMPTY);
                Variant variant = ChaChaSerialization.toVariant(keyset.getOutputPrefixType());
                return new ChaChaParameters(variant);
            } catch (zzhcd e) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(keyset.getTypeUrl())));
        }
    }

    /**
     * Rebuilds an HMAC key from its proto. The key size comes from the stored key length, e.g. a
     * 32-byte value gives setMode(32); tag size, hash type and variant come from the params and
     * the output prefix. A version other than 0 throws GeneralSecurityException, which the catch
     * does not intercept. Parse failures and IllegalArgumentException from the builders become a
     * GeneralSecurityException without the cause.
     */
    @Override
    public KeyData parseKey(KeyEntry proto) throws GeneralSecurityException {
        if (proto.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                KeyProtoWrapper hmacKey = KeyProtoWrapper.parseFrom(proto.value, ExtensionRegistry.EMPTY);
                if (hmacKey.getVersion() == 0) {
                    LayoutBinding paramsBuilder = new LayoutBinding(13);
                    paramsBuilder.setMode(hmacKey.getKeyValue().size());
                    paramsBuilder.setState(hmacKey.getParams().getTagSize());
                    paramsBuilder.viewRef = (HashType) HmacEnums.hashTypes.fromProto(hmacKey.getParams().getHash());
                    paramsBuilder.extra = (HmacVariant) HmacEnums.variants.fromProto(proto.outputPrefixType);
                    HmacParameters params = paramsBuilder.buildParams();
                    ContextHolder keyBuilder = new ContextHolder(17, false);
                    keyBuilder.parameters = params;
                    keyBuilder.keyBytes = SecretBytes.copyFrom(hmacKey.getKeyValue().toByteArray());
                    keyBuilder.idRequirement = proto.idRequirement;
                    return keyBuilder.build();
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (zzhcd | IllegalArgumentException e) {
                throw new GeneralSecurityException("Parsing HmacKey failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
    }

    /**
     * Turns AES-CMAC parameters into a Keyset template. The tag size goes into a params message,
     * which is nested with the key size into a key format. That format's bytes become the Keyset
     * value under the AesCmacKey type URL, with the output prefix taken from the variant.
     */
    @Override
    public KeyHandle serializeParameters(AesKeyFormat mainKey) throws GeneralSecurityException {
        AesCmacParameters cmacParams = (AesCmacParameters) mainKey;
        KeysetBuilder keyFormat = Keyset.newBuilder();
        keyFormat.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        Builder builder = AesCmacKeyFormat.newBuilder();
        Builder key = AesCmacParams.newBuilder();
        int tagSize = cmacParams.tagSize;
        key.copyOnWrite();
        AesCmacParams.setTagSize((AesCmacParams) key.instance, tagSize);
        AesCmacParams byteStr = (AesCmacParams) key.build();
        builder.copyOnWrite();
        AesCmacKeyFormat.setParams((AesCmacKeyFormat) builder.instance, byteStr);
        builder.copyOnWrite();
        AesCmacKeyFormat.setKeySize((AesCmacKeyFormat) builder.instance, cmacParams.keySize);
        keyFormat.setValue(((AesCmacKeyFormat) builder.build()).toByteString());
        keyFormat.setOutputPrefixType(TinkTemplates.toOutputPrefixType(cmacParams.variant));
        return KeyHandle.create((Keyset) keyFormat.build());
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Capabilities are ignored and only the exact pair secure-playback with video/avc matches, so
     * video/hevc gives false.
     */
    @Override
    public boolean isSecurePlayback(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean isSoftwareOnly(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * The byte argument is ignored; this constructor sets kind exactly like the other.
     */
    public ProviderUtils(int kind, byte marker) {
        this.kind = kind;
    }
}
