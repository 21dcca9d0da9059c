/*
 * Implements eight interfaces in one class, where the int given to the constructor picks what the
 * switching methods do. dispatch applies one action to its argument: a callback, a close, an error
 * report, a video-end notice or a release. getValue reads one flag from a registry. The other
 * methods ignore the field. Two build Tink key data, a KMS AEAD key and an AES-CTR-HMAC AEAD key,
 * from request fields. One wraps serialized key data with its ID requirement, and one logs a JSON
 * object and passes it through.
 */
package android;

import android.os.RemoteException;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObfuscatedDispatcher implements ValueSupplier3, KeyPrimitiveFactory, Listener, KeyDataFactory, ObjectConsumer, KeyFormatParser, PrimitiveFactory2, KeyParamsValidator {
    // Selects which behaviour each interface method performs.
    public final int switching_field;
    /**
     * The code is not checked here. A value missing from a switch takes that switch's default, so
     * 3 makes dispatch call release() and makes getValue return -1.
     */
    public ObfuscatedDispatcher(int startupMode) {
        this.switching_field = startupMode;
    }

    @Override
    public void dispatch(Object obj) {
        // The argument is cast to a type that depends on the code, so an object of the wrong type
        // throws ClassCastException before any call.
        switch (this.switching_field) {
            case 8:
                ((Callback) obj).onCallback();
                return;
            case 10:
                ((Closer) obj).close();
                return;
            case 11:
                ((Listener7) obj).onEvent();
                return;
            case 12:
                ((ErrorReporter) obj).reportError("MalformedJson");
                return;
            case 13:
                ((Finishable) obj).finish();
                return;
            case 14:
                // Code 14 reaches the playback service through the holder's delegate. A null
                // service and a RemoteException from getCurrentItem both leave currentItem null,
                // and then nothing further happens.
                PlaybackService service = ((Holder7) obj).delegate.getPlaybackService();
                PlaybackItem currentItem = null;
                if (service != null) {
                    try {
                        currentItem = service.getCurrentItem();
                    } catch (RemoteException e) {
                        currentItem = null;
                    }
                }
                if (currentItem != null) {
                    try {
                        currentItem.onVideoEnd();
                        return;
                    } catch (RemoteException e2) {
                        Logger3.logException("Unable to call onVideoEnd()", e2);
                        return;
                    }
                }
                return;
            // Code 24 calls onClose on the same Closer type on which code 10 calls close.
            case 24:
                ((Closer) obj).onClose();
                return;
            // Every code not listed lands here, including codes that getValue uses, such as 0.
            default:
                ((Releasable) obj).release();
                return;
        }
    }

    @Override
    public KeyEntry newPrimitive(KeyData keyData) throws GeneralSecurityException {
        // Builds a KmsKeyData holding only the key URI and nests it in a KmsKeyBuilder message.
        // The serialized message becomes the value of a KmsAeadKey entry with REMOTE material. The
        // parameters' variant sets the output prefix, and the ID requirement is passed through
        // unchanged.
        KeyRequest request = (KeyRequest) keyData;
        MessageBuilder kmsKeyBuilder = KmsKeyBuilder.newBuilder();
        MessageBuilder kmsKeyDataBuilder = KmsKeyData.newBuilder();
        String str = request.parameters.keyUri;
        kmsKeyDataBuilder.copyOnWrite();
        KmsKeyData.setKeyUri((KmsKeyData) kmsKeyDataBuilder.instance, str);
        KmsKeyData kmsKeyData = (KmsKeyData) kmsKeyDataBuilder.build();
        kmsKeyBuilder.copyOnWrite();
        KmsKeyBuilder.setParams((KmsKeyBuilder) kmsKeyBuilder.instance, kmsKeyData);
        KmsKeyBuilder kmsKeyBuilder2 = (KmsKeyBuilder) kmsKeyBuilder.build();
        return KeyEntry.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", kmsKeyBuilder2.toByteString(), KeyOutputPrefix.REMOTE, KmsKeyConverter.toOutputPrefixType(request.parameters.variant), request.idRequirement);
    }

    @Override
    public HashTable createAesCtrHmacKey(AesKeyFormat keyFormat) throws GeneralSecurityException {
        // The count goes into the AES params, which join the AES key. The hash and HMAC key form
        // HmacKeyParams, and both parts are set on HmacKeyBuilder. Its serialized bytes become the
        // keyset value under the AesCtrHmacAeadKey type URL.
        AesKeyRequest request = (AesKeyRequest) keyFormat;
        KeysetBuilder keysetBuilder = Keyset.newBuilder();
        keysetBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        MessageBuilder hmacKeyBuilder = HmacKeyBuilder.newBuilder();
        MessageBuilder aesKeyBuilder = AesKeyBuilder.newBuilder();
        MessageBuilder countBuilder = CountMessage.newBuilder();
        int i = request.count;
        countBuilder.copyOnWrite();
        CountMessage.setValue((CountMessage) countBuilder.instance, i);
        CountMessage countMessage = (CountMessage) countBuilder.build();
        aesKeyBuilder.copyOnWrite();
        AesKeyBuilder.setParams((AesKeyBuilder) aesKeyBuilder.instance, countMessage);
        aesKeyBuilder.copyOnWrite();
        AesKeyBuilder.setKey((AesKeyBuilder) aesKeyBuilder.instance, request.aesKey);
        AesKeyBuilder aesKeyBuilder2 = (AesKeyBuilder) aesKeyBuilder.build();
        hmacKeyBuilder.copyOnWrite();
        HmacKeyBuilder.setAesKey((HmacKeyBuilder) hmacKeyBuilder.instance, aesKeyBuilder2);
        MessageBuilder hmacParamsBuilder = HmacKeyParams.newBuilder();
        HashMessage hash = KeyParamsFactory.hashOf(request);
        hmacParamsBuilder.copyOnWrite();
        HmacKeyParams.setHash((HmacKeyParams) hmacParamsBuilder.instance, hash);
        hmacParamsBuilder.copyOnWrite();
        HmacKeyParams.setKey((HmacKeyParams) hmacParamsBuilder.instance, request.hmacKey);
        HmacKeyParams hmacKeyParams = (HmacKeyParams) hmacParamsBuilder.build();
        hmacKeyBuilder.copyOnWrite();
        HmacKeyBuilder.setHmacParams((HmacKeyBuilder) hmacKeyBuilder.instance, hmacKeyParams);
        keysetBuilder.setValue(((HmacKeyBuilder) hmacKeyBuilder.build()).toByteString());
        keysetBuilder.setOutputPrefixType(KeyParamsFactory.toOutputPrefixType(request.variant));
        return HashTable.create((Keyset) keysetBuilder.build());
    }

    @Override
    public Object getValue() {
        // Each listed code reads exactly one flag value and returns it boxed.
        switch (this.switching_field) {
            case 0:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                return (String) FlagRegistry.stringFlag.value();
            case 1:
                ((ToggleFlagRegistry) ToggleFlagHolder.instance.get()).getClass();
                return (Boolean) ToggleFlagRegistry.enabledFlag.value();
            case 2:
            case 3:
            // Codes 2 and 3 and every unlisted code, such as 8, 14 or 24, return the Integer -1.
            default:
                return -1;
            case 4:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                // Casting the Long to int keeps only its low 32 bits, so 4294967297 would become
                // 1. Codes 5 and 15 return their Long unnarrowed.
                return Integer.valueOf((int) ((Long) FlagRegistry.firstIntFlag.value()).longValue());
            case 5:
                ((IntFlagRegistry) IntFlagHolder.instance.get()).getClass();
                return (Long) IntFlagRegistry.longFlag.value();
            case 6:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                return Integer.valueOf((int) ((Long) FlagRegistry.secondIntFlag.value()).longValue());
            case 7:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                return Integer.valueOf((int) ((Long) FlagRegistry.thirdIntFlag.value()).longValue());
            case 9:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                return (String) FlagRegistry.secondStringFlag.value();
            case 15:
                ((FlagRegistry) FlagHolder.instance.get()).getClass();
                return (Long) FlagRegistry.longFlag.value();
            case 16:
                ((BoolFlagRegistry) PhotoMetadataUtilsForE.instance.get()).getClass();
                return (Boolean) BoolFlagRegistry.enabledFlag.value();
            case 17:
                ((SwitchFlagRegistry) SwitchFlagHolder.instance.get()).getClass();
                return (Boolean) SwitchFlagRegistry.enabledFlag.value();
            case 18:
                ((BoolFlagRegistryB) BoolFlagHolderB.instance.get()).getClass();
                return (Boolean) BoolFlagRegistryB.enabledFlag.value();
            case 20:
                ((GateFlagRegistry) ProviderSingleton.instance.get()).getClass();
                return (Boolean) GateFlagRegistry.enabledFlag.value();
            case 21:
                ((BoolFlagRegistryC) BoolFlagHolderC.instance.get()).getClass();
                return (Boolean) BoolFlagRegistryC.enabledFlag.value();
            case 22:
                ((BoolFlagRegistryC) BoolFlagHolderC.instance.get()).getClass();
                return (Boolean) BoolFlagRegistryC.secondaryEnabledFlag.value();
            case 23:
                ((DeferredFirstOpenFlags) ViewModelHolder.instance.get()).getClass();
                return (Boolean) DeferredFirstOpenFlags.flags.value();
        }
    }

    @Override
    public Object newPrimitive2(KeyData keyData) throws GeneralSecurityException {
        KeyClassA keyClassA = (KeyClassA) keyData;
        // Serializes the builder's current instance directly, without calling build(), and pairs
        // those bytes with the ID requirement.
        return new Primitive(((KeyDataHolder) keyClassA.builder.instance).toByteString(), keyClassA.idRequirement);
    }

    @Override
    public Object logRequestSignals(Object obj) throws JSONException {
        // A non-JSONObject argument throws ClassCastException. toString(2) pretty-prints with
        // two-space indent and may throw JSONException. The same object is returned, so the call
        // can sit in a chain.
        JSONObject jSONObject = (JSONObject) obj;
        Logger3.log("GMS AdRequest Signals: ");
        Logger3.log(jSONObject.toString(2));
        return jSONObject;
    }
}
