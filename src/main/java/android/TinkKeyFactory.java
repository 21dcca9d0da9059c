/*
 * Implements several unrelated callback interfaces in one class, switched on an int kind given at
 * construction: flag-value suppliers, observer dispatch, module-version choice, and Tink key
 * construction. Each caller uses an instance through one interface, so which methods matter
 * depends on that interface and, for dispatch and getValue, on kind. The key methods build
 * protobuf messages through builders, calling copyOnWrite before each setter on the builder's
 * instance and build() once every field is set. The results are an AES-CTR-HMAC AEAD key entry, a
 * KMS envelope key template, or a cipher primitive.
 */
package android;

import android.content.Context;
import android.os.RemoteException;

import java.security.GeneralSecurityException;

public final class TinkKeyFactory implements ValueSupplier3, KeyPrimitiveFactory, KeyDataFactory, ModuleVersionPolicy, KeyFormatParser, KeyParamsValidator, PrimitiveFactory2 {
    /**
     * Fixed at construction; dispatch and getValue both switch on it, and values they do not list
     * fall to each switch's default.
     */
    public final int kind;

    @Override
    public ModuleSelection selectModuleVersion(Context context, String moduleId, ResourceLookup versions) {
        ModuleSelection result = new ModuleSelection();
        // Prefer the remote module when one is available, otherwise fall back to the local one.
        if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
            result.selection = 1;
        } else if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
            // The local lookup runs only when the remote version is 0, so after a remote hit
            // localVersion keeps its default.
            result.selection = -1;
        }
        // When both lookups return 0, selection is not assigned here.
        return result;
    }

    public void doNothing() {
    }

    @Override
    public void dispatch(Object target) {
        // Casts target to the listener type for this kind, so a mismatched target throws
        // ClassCastException; any kind not listed, including 0, treats the target as a Closer.
        switch (this.kind) {
            case 8: ((PlaybackSessionObserver) target).end(); break;
            case 9: ((SessionRefresher) target).refresh(); break;
            case 11: ((Listener7) target).onNotified(); break;
            case 12: ((ErrorReporter) target).report(); break;
            case 13: ((AdLifecycleListener) target).onAdEvent(); break;
            case 14:
                Holder7 holder = (Holder7) target;
                // A null controller or a RemoteException from getCurrentItem leaves contentInfo
                // null, and the video-end call is then skipped.
                VideoControllerHandle videoController = holder.delegate.getVideoController();
                AdListener6 contentInfo = null;
                if (videoController != null) {
                    try {
                        contentInfo = videoController.getCurrentItem();
                    } catch (RemoteException ignored) {}
                }
                if (contentInfo != null) {
                    try {
                        // A remote failure here is logged rather than rethrown, so dispatch
                        // returns normally.
                        contentInfo.onVideoEnd();
                    } catch (RemoteException e) {
                        Logger3.warn("Unable to call onVideoEnd()", e);
                    }
                }
                break;
            case 21: ((PalEnvironmentInjector) target).inject(); break;
            default: ((Closer) target).close(); break;
        }
    }

    public TinkKeyFactory(int i) {
        this.kind = i;
    }

    @Override
    public KeyEntry newPrimitive(CryptoKey keyData) throws GeneralSecurityException {
        // Builds the AES-CTR part and the HMAC part as separate protos, then nests both in one
        // container message.
        KeyTemplateRequest template = (KeyTemplateRequest) keyData;
        ProtoMessageBuilder createKey = KeyContainerBuilder.newBuilder();

        ProtoMessageBuilder params = KeyProtoBuilder.newBuilder();
        ProtoMessageBuilder version = CountMessage.newBuilder();
        // keySize from the template parameters is wrapped in a count message and set as the AES
        // part's params.
        int keySize = template.parameters.keySize;
        version.copyOnWrite();
        CountMessage.setValue((CountMessage) version.instance, keySize);
        CountMessage build = (CountMessage) version.build();
        params.copyOnWrite();
        KeyProtoBuilder.setParams((KeyProtoBuilder) params.instance, build);
        // The whole AES key array is copied into a proto byte string, from offset 0 to its full
        // length.
        byte[] keyBytes = ((ImmutableBytes) template.aesKeyBytes.bytes).toByteArray();
        LiteralProtoBytes keyValue = ProtoByteString.copyFrom(keyBytes, 0, keyBytes.length);
        params.copyOnWrite();
        KeyProtoBuilder.setKeyValue((KeyProtoBuilder) params.instance, keyValue);
        KeyProtoBuilder keyUrl = (KeyProtoBuilder) params.build();
        createKey.copyOnWrite();
        KeyContainerBuilder.setAesCtrKey((KeyContainerBuilder) createKey.instance, keyUrl);

        ProtoMessageBuilder params2 = KeyProtoWrapper.newBuilder();
        // The HMAC params are derived from the same template parameters as the AES part.
        AesKeyRequest params1 = KeyParamsFactory.createHmacParams(template.parameters);
        params2.copyOnWrite();
        KeyProtoWrapper.setParams((KeyProtoWrapper) params2.instance, params1);

        byte[] keyBytes2 = ((ImmutableBytes) template.hmacKeyBytes.bytes).toByteArray();
        LiteralProtoBytes keyValue2 = ProtoByteString.copyFrom(keyBytes2, 0, keyBytes2.length);
        params2.copyOnWrite();
        KeyProtoWrapper.setKeyValue((KeyProtoWrapper) params2.instance, keyValue2);
        KeyProtoWrapper keyUrl2 = (KeyProtoWrapper) params2.build();
        createKey.copyOnWrite();
        KeyContainerBuilder.setHmacKey((KeyContainerBuilder) createKey.instance, keyUrl2);

        KeyContainerBuilder keyContainerBuilder = (KeyContainerBuilder) createKey.build();
        // Serializes the container and tags it with the AES-CTR-HMAC AEAD type URL, symmetric
        // material, the output prefix mapped from the variant, and the template's id requirement.
        return KeyEntry.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", keyContainerBuilder.toByteArray(), KeyMaterialKind.SYMMETRIC,
                KeyParamsFactory.toOutputPrefixType(template.parameters.variant), template.idRequirement);
    }

    @Override
    public SerializedParameters newKmsEnvelopeKey(KeyParameters keyFormat) throws GeneralSecurityException {
        // Produces no key material, only a template holding the KMS envelope type URL, the format
        // proto serialized from envParams, and the prefix type from its variant.
        KmsKeyTemplateWrapper envParams = (KmsKeyTemplateWrapper) keyFormat;
        KeysetBuilder handleBuilder = KeyTemplateMessage.newBuilder();
        handleBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        handleBuilder.setValue(KmsKeyParamsFactory.toProtoFormat(envParams).toByteString());
        handleBuilder.setOutputPrefixType(KmsKeyParamsFactory.toOutputPrefixType(envParams.variant));
        return SerializedParameters.create((KeyTemplateMessage) handleBuilder.build());
    }

    @Override
    public Object getValue() {
        // Each case first obtains the flag holder from its supplier, then reads the flag.
        switch (this.kind) {
            case 0:
                FlagRegistryProvider.supplier.get();
                return (Long) FlagRegistry.durationFlag.get();
            case 2:
                FlagRegistryProvider.supplier.get();
                return (Long) FlagRegistry.delayFlag.get();
            case 3:
                FlagRegistryProvider.supplier.get();
                return (Long) FlagRegistry.periodFlag.get();
            case 4:
                FlagRegistryProvider.supplier.get();
                return (Long) FlagRegistry.windowFlag.get();
            case 5:
                IntFlagRegistryProvider.supplier.get();
                // Integer-valued flags are stored as Long and narrowed with an int cast, which
                // keeps only the low 32 bits.
                return (int) ((Long) IntFlagRegistry.valueFlag.get()).longValue();
            case 6:
                FlagRegistryProvider.supplier.get();
                return (int) ((Long) FlagRegistry.countFlag.get()).longValue();
            case 10:
                FlagRegistryProvider.supplier.get();
                return (int) ((Long) FlagRegistry.limitFlag.get()).longValue();
            case 15:
                BoolFlagRegistryProvider.supplier.get();
                return (Boolean) BoolFlagRegistry.enabledFlag.get();
            case 18:
                FlagRegistryProvider.supplier.get();
                return (int) ((Long) FlagRegistry.sizeFlag.get()).longValue();
            case 19:
                FeatureToggleFlagsProvider.supplier.get();
                return (Boolean) FeatureToggleFlags.enabledFlag.get();
            case 20:
                FlagRegistryProvider.supplier.get();
                return (int) ((Long) FlagRegistry.capacityFlag.get()).longValue();
            case 22:
                ExperimentToggleFlagsProvider.supplier.get();
                return (Boolean) ExperimentToggleFlags.enabledFlag.get();
            // Any kind not listed, such as 1 or 7, reads the rollout toggle.
            default:
                RolloutToggleFlagsProvider.supplier.get();
                return (Boolean) RolloutToggleFlags.enabledFlag.get();
        }
    }

    @Override
    public Object createPrimitive(CryptoKey targetAttribute) throws GeneralSecurityException {
        KeyPrimitiveTemplate attrs = (KeyPrimitiveTemplate) targetAttribute;
        KeyRegistryEntry glueState = PrimitiveCatalog.entry;
        Object primitive;

        // When PrimitiveImpl's localCipher holder has a value, the key bytes and output prefix go
        // to a PrimitiveImpl; otherwise they go to a Primitive built with the constant 3 as its
        // first argument.
        if (PrimitiveImpl.localCipher.get() != null) {
            primitive = new PrimitiveImpl(((ImmutableBytes) attrs.keyBytes.bytes).toByteArray(), attrs.outputPrefix.toByteArray());
        } else {
            primitive = new Primitive(3, ((ImmutableBytes) attrs.keyBytes.bytes).toByteArray(), attrs.outputPrefix.toByteArray());
        }

        return primitive;
    }
}
