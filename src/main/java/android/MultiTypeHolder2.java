/*
 * Combines many unrelated roles in one class: the kind chosen at construction decides which
 * methods apply and what the untyped slots first, second and third hold. Kind 12 holds a keyset,
 * its per-key holders and annotations; buildKeyset produces it, while wrapPrimitives and toString
 * read it. setKeySize and setTagSize fill slots that buildParameters checks, and buildKey reads
 * parameters, key bytes and an optional id from the slots. The other methods are callbacks that
 * cast the slots to listeners, executors or helpers and forward work, so a method used on an
 * instance whose slots hold other types throws ClassCastException at its cast.
 */
package android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzelj;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each interface method reads the slots in the layout its constructor set up; the four- and
 * five-argument constructors fill the slots in different orders.
 */
final public class MultiTypeHolder2 implements ConnectionCallbacks, ResultCallback9, AsyncCallback, KeyPrimitiveFactory, WebViewListener, Listener, ProviderHandle {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Untyped slot, e.g. the keyset for kind 12, the key size for buildParameters, or the listener
     * or callback used by the ad callbacks.
     */
    public Object first;
    /**
     * Second slot, e.g. the per-key holder list for kind 12, the tag size for buildParameters, or
     * the future used by onConnected.
     */
    public Object second;
    /**
     * Third slot, e.g. the annotations for kind 12, the MAC variant for buildParameters, or the
     * StateHolder that onConnected locks.
     */
    public Object third;


    /**
     * Kind 14 presets third to MacVariant.DEFAULT, so buildParameters then needs only setKeySize
     * and setTagSize; every other kind starts with all slots null.
     */
    public MultiTypeHolder2(int i) {
        this.kind = i;
        switch (this.kind) {
            case 14:
                this.first = null;
                this.second = null;
                this.third = MacVariant.DEFAULT;
                break;
            default:
                this.first = null;
                this.second = null;
                this.third = null;
        }
    }

    /**
     * Builds a one-key keyset from format: the new entry gets a random id and is primary, its key
     * is created and serialized into the keyset proto, and the result is a kind-12 holder with the
     * keyset, a KeyHolder list and the state's annotations. A broken rule along the way throws
     * GeneralSecurityException.
     */
    public final static MultiTypeHolder2 buildKeyset(AesKeyFormat format) throws GeneralSecurityException {
        StateHolder builderState = new StateHolder(12, (byte) 0);
        KeysetEntry newEntry = new KeysetEntry(format);
        Kind randomId = Kind.RANDOM;
        newEntry.idStrategy = randomId;
        newEntry.primary = true;
        // The state's value is the entry list; earlier entries lose primary status so that the
        // appended entry is the only primary.
        ArrayList entries = (ArrayList) builderState.value;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ((KeysetEntry) iterator.next()).primary = false;
        }
        entries.add(newEntry);
        // The flag marks the state as built, so a second build on the same state is rejected
        // before any key is created.
        if (builderState.flag) {
            throw new GeneralSecurityException("KeysetHandle.Builder#build must only be called once");
        }
        builderState.flag = true;
        Builder keysetBuilder = Keyset.newBuilder();
        int size = entries.size();
        boolean z;
        ArrayList list = new ArrayList<>(size);
        int i;
        // Checks each adjacent pair: [random, fixed] throws, while [fixed, random] and [random,
        // random] pass, so random-id entries must form the tail of the list.
        for (int i1 = 0; i1 < entries.size() - 1; i1 = i) {
            i      = i1 + 1;
            z      = ((KeysetEntry) entries.get(i1)).idStrategy == randomId && ((KeysetEntry) entries.get(i)).idStrategy != randomId;
            if (z) {
                throw new GeneralSecurityException("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
            }
        }
        HashSet set     = new HashSet();
        Integer primaryId = null;
        for (KeysetEntry entry : (ArrayList<KeysetEntry>) entries) {
            Kind idStrategy = entry.idStrategy;
            if (idStrategy == null) {
                throw new GeneralSecurityException("No ID was set (with withFixedId or withRandomId)");
            } else {
                int id;
                if (idStrategy == randomId) {
                    id = 0;
                    // Draw random non-zero ids until one is not taken yet.
                    while (id == 0 || set.contains(id)) {
                        // A fresh SecureRandom fills four bytes per attempt, and the inner loop
                        // repeats until the assembled value is non-zero.
                        SecureRandom random = new SecureRandom();
                        byte[]       bs     = new byte[4];
                        // Big-endian assembly: bytes 00 00 01 02 give 258, and a first byte of
                        // 0x80 or more yields a negative int, which is accepted.
                        for (id = 0; id == 0; id = (bs[0] & 0xFF) << 24 | (bs[1] & 0xFF) << 16 | (bs[2] & 0xFF) << 8 | bs[3] & 0xFF) {
                            random.nextBytes(bs);
                        }
                    }
                } else {
                    id = 0;
                }
                Integer boxedId = id;
                // An id may appear only once in the set; a repeat throws with a message naming the
                // id.
                if (set.contains(boxedId)) {
                    String s = Strings.surround(id, "Id ", " is used twice in the keyset");
                    throw new GeneralSecurityException(s);
                } else {
                    set.add(boxedId);
                    AesKeyFormat parameters = entry.parameters;
                    Integer     idRequirement;
                    // The id is passed to key creation only when the parameters demand one;
                    // otherwise null leaves the key without an id requirement.
                    if (true != parameters.hasIdRequirement()) {
                        idRequirement = null;
                    } else {
                        idRequirement = boxedId;
                    }
                    // The created key is kept in a KeyHolder for wrapPrimitives and is also
                    // serialized for the keyset proto.
                    CryptoKey key = KeyCreationRegistry.INSTANCE.createKey(parameters, idRequirement);
                    KeyState   state = KeyState.ENABLED;
                    KeyHolder holder = new KeyHolder(key);
                    SerializedKey  serialized = (SerializedKey) SerializationRegistry.INSTANCE.serializeKey(key);
                    Integer serializedId = serialized.idRequirement;
                    // If the serialized key carries an id it must equal the chosen one; the
                    // Integer is unboxed, so the comparison is by value.
                    z = serializedId != null && serializedId != id;
                    if (z) {
                        throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
                    } else {
                        KeyStatus status;
                        if (state.equals(state)) {
                            status = KeyStatus.ENABLED;
                        } else if (KeyState.DISABLED.equals(state)) {
                            status = KeyStatus.DISABLED;
                        }  else {
                            if (!KeyState.DESTROYED.equals(state)) {
                                throw new IllegalStateException("Unknown key status");
                            }
                            status = KeyStatus.DESTROYED;
                        }
                        // Assembles KeyData from the serialized type URL, value and material type,
                        // then wraps it in a KeysetKey with status, id and prefix type; an
                        // ensureMutable call precedes each write to a builder's instance.
                        Builder   keyBuilder = KeysetKey.newBuilder();
                        Builder   dataBuilder = KeyData.newBuilder();
                        String    typeUrl = serialized.typeUrl;
                        dataBuilder.ensureMutable();
                        KeyData.setTypeUrl((KeyData) dataBuilder.instance, typeUrl);
                        dataBuilder.ensureMutable();
                        KeyData.setValue((KeyData) dataBuilder.instance, serialized.value);
                        dataBuilder.ensureMutable();
                        KeyData.setKeyMaterialType((KeyData) dataBuilder.instance, serialized.keyMaterialType);
                        KeyData keyData = (KeyData) dataBuilder.build();
                        keyBuilder.ensureMutable();
                        KeysetKey.setKeyData((KeysetKey) keyBuilder.instance, keyData);
                        keyBuilder.ensureMutable();
                        KeysetKey.setStatus((KeysetKey) keyBuilder.instance, status);
                        keyBuilder.ensureMutable();
                        KeysetKey.setKeyId((KeysetKey) keyBuilder.instance, id);
                        keyBuilder.ensureMutable();
                        KeysetKey.setOutputPrefixType((KeysetKey) keyBuilder.instance, serialized.outputPrefixType);
                        KeysetKey keysetKey = (KeysetKey) keyBuilder.build();
                        keysetBuilder.ensureMutable();
                        // Keys are appended in entry order, the same order as the holders added to
                        // list below, which wrapPrimitives relies on when it pairs them by index.
                        Keyset.addKey((Keyset) keysetBuilder.instance, keysetKey);
                        // At most one entry may be primary; its id becomes the keyset's primary
                        // key id.
                        if (entry.primary) {
                            if (primaryId != null) {
                                throw new GeneralSecurityException("Two primaries were set");
                            }
                            primaryId = boxedId;
                        }
                        list.add(holder);
                    }
                }
            }
        }
        // A keyset with no primary entry is rejected before the primary id is unboxed.
        if (primaryId == null) {
            throw new GeneralSecurityException("No primary was set");
        }
        int intValue = primaryId;
        keysetBuilder.ensureMutable();
        Keyset.setPrimaryKeyId((Keyset) keysetBuilder.instance, intValue);
        Keyset keyset = (Keyset) keysetBuilder.build();
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        ParameterMap annotations = (ParameterMap) builderState.extra;
        // The five-argument constructor keeps argument order: first the keyset, second the holder
        // list, third the annotations, which is the layout wrapPrimitives and toString read.
        return new MultiTypeHolder2(12, keyset, list, annotations, false);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Locks on the extra object of the StateHolder in third so that concurrent connection
        // callbacks test and set the flag one at a time; only the first call that finds the flag
        // clear goes on.
        synchronized (((StateHolder) third).extra) {
            StateHolder state = (StateHolder) third;
            boolean z = !state.flag;
            if (z) {
                // The flag is set before the loader check, so after a call that finds no loader,
                // later calls submit nothing either.
                state.flag = true;
                AdLoaderImpl loader = (AdLoaderImpl) state.value;
                if (loader == null) {
                    return;
                }
                AdRequestSource pool = ThreadPools.DEFAULT_POOL;
                zzbcy request = (zzbcy) this.first;
                SettableFutureImpl future = (SettableFutureImpl) this.second;
                int i1 = 7;
                boolean z1 = false;
                // Runs an ArgsRunnable (code 7) with this holder, the loader, the request in first
                // and the future in second on DEFAULT_POOL, and keeps the returned handle.
                Builder2 result = pool.submit(new ArgsRunnable(this, loader, request, (ResultSink) future, i1, z1));
                // A TaskRunnable holding that handle is attached as a listener to the future in
                // second, with CALLBACK_POOL as its executor.
                SettableFutureImpl sameFuture;
                (sameFuture = (SettableFutureImpl) this.second).addListener(new TaskRunnable((ResultSink) sameFuture, 5, result), ThreadPools.CALLBACK_POOL);
            }
        }

    }

    /**
     * Passes the slots to the given PlaybackSession: first as the event info, second and third as
     * the two strings.
     */
    @Override
    public void applyTo(Object o) {
        ((PlaybackSession) o).notifyListener((EventInfo) (EventDetails) this.first, (String) this.second, (String) this.third);
    }

    /**
     * Builds two CombinedFutures over the same input list from second: one runs SwitchCallable(13)
     * on CALLBACK_POOL, the other runs the given callable on the executor of the ChainFactory in
     * third. Both are returned in a CacheIndexSerializer together with the factory, first and the
     * list in second.
     */
    public CacheIndexSerializer submitCallable(Callable callable) {
        IndexedListIterator2 emptyIterator = ImmutableList3.EMPTY_ITERATOR;
        List inputs = (List) this.second;
        // A null input list fails here with NullPointerException, before any future is created.
        Objects.requireNonNull(inputs);
        ImmutableList3 inputList = ImmutableList3.copyOf(inputs);
        SwitchCallable noOp = new SwitchCallable(13);
        AdRequestSource callbackPool = ThreadPools.CALLBACK_POOL;
        CombinedFuture allDone = new CombinedFuture(inputList, true, false);
        allDone.task = new CombinerTask(allDone, noOp, callbackPool);
        allDone.init();
        ExecutorBase executor = ((ChainFactory) this.third).executor;
        CombinedFuture combined = new CombinedFuture(inputList, true, false);
        combined.task = new CombinerTask(combined, callable, executor);
        combined.init();
        Object firstValue = this.first;
        List inputs2 = (List) this.second;
        ChainFactory factory = (ChainFactory) this.third;
        return new CacheIndexSerializer(factory, firstValue, null, allDone, inputs2, combined);
    }

    /**
     * Requires a String, which a MessageTask pairs with the dispatcher in first; the task goes to
     * the executor of the ListenerHost in third, cast to AdRequestSource for submission.
     */
    @Override
    public void postMessage(Object o) {
        String s = (String) o;
        ExecutorBase executor = ((ListenerHost) this.third).executor;
        MessageTask task = new MessageTask((AsyncTaskDispatcher) this.first, s, 0);
        ((AdRequestSource) executor).submit(task);
    }

    /**
     * Uses the same slot layout as postMessage, plus the String in second; the failure is handed
     * to an ArgsRunnable with code 9 and submitted to the executor.
     */
    @Override
    public void onFailure(Throwable e) {
        ExecutorBase executor = ((ListenerHost) this.third).executor;
        ArgsRunnable task = new ArgsRunnable(this, e, (AsyncTaskDispatcher) this.first, (String) this.second, 9, false);
        ((AdRequestSource) executor).submit(task);
    }

    /**
     * Queues the query work on the helper's executor and returns null at once, without waiting for
     * the work.
     */
    @Override
    public Object executeOnDatabase(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        DatabaseHelper helper = (DatabaseHelper) this.first;
        // getClass() throws NullPointerException when first is null, before any task is built.
        helper.getClass();
        IndexedRunnable task = new IndexedRunnable(23, database, (String) this.third, (QueryCallback) this.second);
        helper.executor.execute(task);
        return null;
    }

    /**
     * Accepts key sizes in bytes, 16 or 32; any other value throws with the size in bits, e.g. 24
     * gives "Invalid key size 192". The boxed value goes into first for buildParameters.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        boolean z;
        switch (i) {
            case 16:
                z = true;
                break;
            case 32:
                z = true;
                break;
            default:
                z = false;
        }
        if (!z) {
            String s = String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", i * 8);
            throw new InvalidAlgorithmParameterException(s);
        }
        this.first = i;
    }

    /**
     * Completes or fails the ResultSink in third depending on a shared flag and the success
     * argument, configuring the target of the DescriptorRef in second from the loader's config.
     */
    @Override
    public void onWebViewError(String description, int errorCode, String failingUrl, boolean success) {
        VideoAdLoader loader = (VideoAdLoader) this.first;
        // getClass() throws NullPointerException when first is null, before the flag is read.
        loader.getClass();
        Flag flag = FlagRegistry.REPORT_WEBVIEW_ERRORS;
        // Unboxing throws NullPointerException if the map has no entry for the flag.
        boolean booleanValue = (Boolean) SharedState.INSTANCE.flags.get(flag);
        ConfigHolder config = loader.config;
        DescriptorRef ref = (DescriptorRef) this.second;
        ResultSink sink = (ResultSink) this.third;
        // With the flag off, errors are ignored: both outcomes configure the target and complete
        // the sink.
        if (booleanValue) {
            if (success) {
                // The payload is applied only when both it and the target exist; the sink
                // completes either way.
                if (config.payload != null && ref.getTarget() != null) {
                    ref.getTarget().configure(config.payload);
                }
                sink.complete();
            } else {
                // Builds text such as "Native Video WebView failed to load. Error code: -2,
                // Description: ..." and fails the sink with it.
                StringBuilder sb = new StringBuilder();
                sb.append("Native Video WebView failed to load. Error code: ");
                sb.append(errorCode);
                sb.append(", Description: ");
                sb.append(description);
                sb.append(", Failing URL: ");
                sb.append(failingUrl);
                String message = sb.toString();
                sink.fail(new zzelj(1, message));
            }
        } else {
            if (config.payload != null && ref.getTarget() != null) {
                ref.getTarget().configure(config.payload);
            }
            sink.complete();
        }
    }

    /**
     * Tag sizes 10 through 16 inclusive are stored in second for buildParameters; 9 or 17 throws.
     */
    public void setTagSize(int i) throws GeneralSecurityException {
        if (i >= 10 && i <= 16) {
            this.second = i;
        } else {
            throw new GeneralSecurityException(Assertions2.messageWith(i, "Invalid tag size for AesCmacParameters: "));
        }
    }

    /**
     * Builds the key from the parameters in first, the key bytes in second and the optional id in
     * third. Checks run in order: first and second present, byte length equal to keySize, and the
     * id present exactly when hasIdRequirement is true; the output prefix then follows the
     * parameters' variant.
     */
    public PublicKey buildKey() throws GeneralSecurityException {
        KeyDataHolder   prefix;
        AesGcmSivKey parameters = (AesGcmSivKey) this.first;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) this.second;
            if (keyBytes != null) {
                // keySize is compared with the byte count, so 32 bytes against a keySize of 16
                // throws.
                int length = ((KeyDataHolder) keyBytes.value).bytes.length;
                boolean z = parameters.keySize != length;
                if (z) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                boolean z1 = parameters.hasIdRequirement();
                // An id in third is required exactly when the parameters demand one; either
                // mismatch throws.
                if (z1 && (Integer) this.third == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                z1 = !((AesGcmSivKey) this.first).hasIdRequirement();
                if (z1 && (Integer) this.third != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                OutputPrefix variant = ((AesGcmSivKey) this.first).variant;
                // NO_PREFIX gives an empty prefix, LEGACY and STANDARD derive the prefix from the
                // id in third, and any other variant throws IllegalStateException.
                if (variant == OutputPrefix.NO_PREFIX) {
                    prefix = OutputPrefixes.EMPTY;
                } else if (variant == OutputPrefix.LEGACY) {
                    prefix = OutputPrefixes.legacyPrefix((Integer) this.third);
                } else {
                    if (variant != OutputPrefix.STANDARD) {
                        throw new IllegalStateException((new StringBuilder("Unknown AesGcmSivParameters.Variant: ")).append(String.valueOf(((AesGcmSivKey) this.first).variant)).toString());
                    }

                    prefix = OutputPrefixes.standardPrefix((Integer) this.third);
                }
                return new PublicKey((AesGcmSivKey) this.first, (SecretBytes) this.second, prefix, (Integer) this.third);
            }
        }
        // Reached when first or second is null.
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Combines three providers: first yields the store and second the listener registry, both
     * obtained before the module context in third is checked.
     */
    @Override
    public Object provideWrapper() {
        Object store = ((ProviderHandle) this.first).provideWrapper();
        AppUpdateListenerRegistry registry = (AppUpdateListenerRegistry) ((ProviderHandle) this.second).provideWrapper();
        Context context = ((ContextProvider) (ProviderHandle) this.third).module.context;
        // A null context throws NullPointerException rather than returning null.
        if (context != null) {
            return new NotificationHelper2((Store) store, registry, context);
        }

        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Needs key size, tag size and variant, checked in that order so the message names the first
     * one missing; kind 14 presets the variant.
     */
    public CmacParameters buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if ((Integer) this.second == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if ((MacVariant) this.third == null) {
            throw new GeneralSecurityException("variant not set");
        }
        return new CmacParameters(keySize, (Integer) this.second, (MacVariant) this.third);
    }

    /**
     * Kind 3 logs the failure and notifies the AdCallbackListener in first; every other kind
     * forwards the converted error to the LoadCallbackProxy in first.
     */
    @Override
    public void onError2(LoadError error) {
        switch (this.kind) {
            case 3: {
                AdCallbackListener listener = (AdCallbackListener) this.first;
                String canonicalName;
                int code;
                try {
                    // getCanonicalName returns null for anonymous or local classes, which then
                    // shows as "null" in the log text.
                    canonicalName = ((MediationAdapter) this.second).getClass().getCanonicalName();
                    code = error.code;
                    String message = error.message;
                    StringBuilder sb = new StringBuilder();
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(error.domain);
                    String text = sb.toString();
                    Logger3.logInfo(text);
                    // The three listener calls run in order; a RemoteException from one skips the
                    // rest and is logged.
                    listener.onAdLoadRequest(error.toInternal());
                    listener.onAdFailedToLoad(code, message);
                    listener.onAdFailed(code);
                    return;
                } catch (RemoteException e) {
                    Logger3.logError("", e);
                }
                return;
            }

            default:
                try {
                    ((LoadCallbackProxy) this.first).onFailureWithError(error.toInternal());
                } catch (RemoteException e) {
                    Logger3.logError("", e);
                }
        }
    }

    /**
     * Kind 3 notifies the listener and returns a LoadedAdHandle even if that call threw. Other
     * kinds treat o as the loaded ad: null reports a failure and returns null, otherwise the ad is
     * stored and a LoadedAdWrapper around second is returned.
     */
    @Override
    public Object onSuccess(Object o) {
        Object result;
        switch (this.kind) {
            case 3: {
                AdCallbackListener listener = (AdCallbackListener) this.first;
                Assertions2.checkNotNull(o);
                // getClass() on third throws NullPointerException when no request is set, which
                // the RemoteException handler does not catch.
                try {
                    ((MediationRequest) this.third).getClass();
                    listener.onAdLeftApplication();
                } catch (RemoteException e) {
                    Logger3.logError("", e);
                }

                result = new LoadedAdHandle(listener);
                break;
            }
            default:
                result = null;
                MediationAd ad = (MediationAd) o;
                LoadCallbackProxy callback = (LoadCallbackProxy) this.first;
                // A null ad triggers onFailure; a RemoteException there returns null early, and
                // otherwise null is returned after the switch.
                if (ad == null) {
                    Logger3.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        callback.onFailure("Adapter returned null.");
                    } catch (RemoteException e) {
                        Logger3.logError("", e);
                        return result;
                    }
                } else {
                    // The ad is stored in the AdHolder in third before onLoaded, so the holder
                    // already has it when the callback runs.
                    try {
                        ((AdHolder) this.third).ad = ad;
                        callback.onLoaded();
                    } catch (RemoteException e) {
                        Logger3.logError("", e);
                    }

                    // Created even when onLoaded threw, since that exception is only logged.
                    result = new LoadedAdWrapper((AdCallbackListener) this.second);

                }
        }

        return result;
    }

    /**
     * Rotates its arguments: o goes to third, o1 to first and o2 to second.
     */
    public MultiTypeHolder2(int i, Object o, Object o1, Object o2) {
        this.kind = i;
        this.first = o1;
        this.second = o2;
        this.third = o;
    }

    /**
     * Stores its arguments in order, unlike the four-argument form; buildKeyset relies on this
     * layout.
     */
    public MultiTypeHolder2(int i, Object o, Object o1, Object o2, boolean z) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    /**
     * Kind 2 keeps two task handles; third stays null.
     */
    public MultiTypeHolder2(TaskHandle first, TaskHandle second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 seeds second with the low 16 bits of a random long times 10000, so it starts between
     * 0 and 655,350,000 in steps of 10000; low bits of 3 give 30000.
     */
    public MultiTypeHolder2(ClientConfig third) {
        this.kind = 1;
        this.third = third;
        this.second = new AtomicLong((SharedRandom.INSTANCE.nextLong() & 0xffffL) * 10000L);
    }

    /**
     * Kind 10 shares one InputReader between second and the ReaderSession in third, which is built
     * with the config's settings.
     */
    public MultiTypeHolder2(SessionConfig config, SessionInput input) {
        this.kind = 10;
        this.first = config;
        InputReader reader = new InputReader(input);
        this.second = reader;
        this.third = new ReaderSession(reader, config.settings);
    }

    /**
     * Kind 12 from an existing keyset: keys must hold one entry per keyset key at the same index
     * for wrapPrimitives, and the annotations start empty.
     */
    public MultiTypeHolder2(Keyset keyset, List keys) {
        this.kind = 12;
        this.first = keyset;
        this.second = keys;
        this.third = ParameterMap.EMPTY;
    }

    /**
     * Kind 16 builds a two-stage chain in first, the silence processor then the pitch and speed
     * processor; second and third refer to those same two objects, so changes made through either
     * are seen by the chain.
     */
    public MultiTypeHolder2(AudioProcessorBase[] processors) {
        this.kind = 16;
        SilenceProcessor silenceProcessor = new SilenceProcessor();
        silenceProcessor.state = 0;
        silenceProcessor.pendingCount = 0;
        silenceProcessor.paddingCount = 0;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        silenceProcessor.inputFormat = notSet;
        // Both buffers start as the same shared empty array.
        silenceProcessor.paddingBuffer = silenceProcessor.pendingBuffer = EmptyArrays.BYTES;
        PitchSpeedProcessor pitchProcessor = new PitchSpeedProcessor();
        pitchProcessor.speed = 1.0F;
        pitchProcessor.pitch = 1.0F;
        pitchProcessor.pendingInputFormat = notSet;
        pitchProcessor.pendingOutputFormat = notSet;
        pitchProcessor.inputFormat = notSet;
        pitchProcessor.outputFormat = notSet;
        ByteBuffer empty = AudioProcessorBase.EMPTY_BUFFER;
        pitchProcessor.buffer = empty;
        pitchProcessor.shortBuffer = empty.asShortBuffer();
        pitchProcessor.outputBuffer = empty;
        pitchProcessor.pendingOutputSampleRate = -1;
        AudioProcessorBase[] chain = new AudioProcessorBase[2];
        this.first = chain;
        System.arraycopy(processors, 0, chain, 0, 0);
        this.second = silenceProcessor;
        this.third = pitchProcessor;
        chain[0] = silenceProcessor;
        chain[1] = pitchProcessor;
    }

    // Describes the keyset by key ids, types and statuses, without key material.
    @Override
    public String toString() {
        // Only kind 12 has a keyset to describe; other kinds use Object's default text.
        switch (this.kind) {
            case 12: {
                int marker = KeysetValidation.MARKER;
                Builder         infoBuilder = KeysetInfo.newBuilder();
                Keyset keyset = (Keyset) this.first;
                int i = keyset.getPrimaryKeyId();
                infoBuilder.ensureMutable();
                KeysetInfo.setPrimaryKeyId((KeysetInfo) infoBuilder.instance, i);
                // One KeyInfo per key in keyset order, whatever its status, so disabled keys are
                // listed too.
                Iterator iterator = keyset.getKeyList().iterator();
                while (iterator.hasNext()) {
                    KeysetKey  key         = (KeysetKey) iterator.next();
                    Builder         keyInfoBuilder       = KeyInfo.newBuilder();
                    String    typeUrl        = key.getKeyData().getTypeUrl();
                    keyInfoBuilder.ensureMutable();
                    KeyInfo.setTypeUrl((KeyInfo) keyInfoBuilder.instance, typeUrl);
                    KeyStatus status = key.getStatus();
                    keyInfoBuilder.ensureMutable();
                    KeyInfo.setStatus((KeyInfo) keyInfoBuilder.instance, status);
                    Variant prefixType  = key.getOutputPrefixType();
                    keyInfoBuilder.ensureMutable();
                    KeyInfo.setOutputPrefixType((KeyInfo) keyInfoBuilder.instance, prefixType);
                    int           keyId        = key.getKeyId();
                    keyInfoBuilder.ensureMutable();
                    KeyInfo.setKeyId((KeyInfo) keyInfoBuilder.instance, keyId);
                    KeyInfo keyInfo = (KeyInfo) keyInfoBuilder.build();
                    infoBuilder.ensureMutable();
                    KeysetInfo.addKeyInfo((KeysetInfo) infoBuilder.instance, keyInfo);
                }
                return ((KeysetInfo) infoBuilder.build()).toString();
            }

            default:
                return super.toString();
        }
    }

    /**
     * Turns the kind-12 keyset into a wrapped primitive: it validates the keyset, gets a primitive
     * for each enabled key from the registry, collects them in a PrimitiveSet with the primary
     * marked, and passes that set to the wrapper registered for KeyClassB.
     */
    public Object wrapPrimitives() throws GeneralSecurityException {
        int marker = RegistryInit.MARKER;
        Class primitiveClass;
        try {
            // A failed lookup is treated like a missing class and reported as no wrapper found.
            primitiveClass = PrimitiveRegistry.INSTANCE.inputPrimitiveClass();
        } catch (GeneralSecurityException e) {
            primitiveClass = null;
        }

        if (primitiveClass == null) {
            throw new GeneralSecurityException("No wrapper found for " + KeyClassB.class.getName());
        }
        int validationMarker = KeysetValidation.MARKER;
        Keyset keyset = (Keyset) this.first;
        int primaryKeyId = keyset.getPrimaryKeyId();
        Iterator iterator = keyset.getKeyList().iterator();
        int allPublic = 1;
        int enabledCount = 0;
        int hasPrimary = 0;
        KeyStatus enabled;

        while (true) {
            boolean hasNext = iterator.hasNext();
            enabled = KeyStatus.ENABLED;
            if (!hasNext) {
                break;
            }

            // Only ENABLED keys are checked and counted; keys with any other status are skipped.
            KeysetKey key = (KeysetKey) iterator.next();
            if (key.getStatus() == enabled) {
                if (!key.hasKeyData()) {
                    throw new GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()));
                }

                if (key.getOutputPrefixType() == Variant.UNKNOWN_PREFIX) {
                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()));
                }

                if (key.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                    throw new GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()));
                }

                // Only one enabled key may carry the primary id; a second one throws.
                if (key.getKeyId() == primaryKeyId) {
                    if (hasPrimary != 0) {
                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                    }

                    hasPrimary = 1;
                }

                // allPublic stays 1 only while every enabled key is ASYMMETRIC_PUBLIC; one public
                // key and one symmetric key give 0.
                allPublic &= key.getKeyData().getKeyMaterialType() != KeyOutputPrefix.ASYMMETRIC_PUBLIC ? 0 : 1;
                ++enabledCount;
            }
        }
        if (enabledCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // A missing primary is accepted only when every enabled key is public, e.g. three enabled
        // public keys with no primary pass.
        if (hasPrimary == 0 && allPublic == 0) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        AdFactory factory = new AdFactory(primitiveClass);
        // primitives becomes null once the factory is built, so a built factory cannot take
        // annotations.
        if ((HashMap) factory.primitives == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build");
        }
        factory.annotations = (ParameterMap) this.third;
        int index = 0;

        // Holders are paired with keys by index, so second must hold one entry per key in keyset
        // order; the loop runs up to the holder count.
        while (true) {
            List holders = (List) this.second;
            if (index >= holders.size()) {
                break;
            }

            KeysetKey key = keyset.getKey(index);
            if (key.getStatus().equals(enabled)) {
                KeyHolder holder = (KeyHolder) holders.get(index);
                // A null holder for an enabled key stops the build; disabled keys are never looked
                // up, so their holders may be null.
                if (holder == null) {
                    throw new GeneralSecurityException("Key parsing of key with index " + index + " and type_url "
                            + key.getKeyData().getTypeUrl() + " failed, unable to get primitive");
                }
                CryptoKey cryptoKey = holder.key;
                Object primitive;
                try {
                    primitive = PrimitiveRegistry.INSTANCE.getPrimitive(cryptoKey, primitiveClass);
                } catch (GeneralSecurityException e) {
                    // Registry failures are rethrown with the primitive class and type URL,
                    // keeping the original exception as cause.
                    throw new GeneralSecurityException(Strings.concat("Unable to get primitive ", primitiveClass.toString(), " for key of type ", key.getKeyData().getTypeUrl(), ", see https://developers.google.com/tink/faq/registration_errors"), e);
                }

                // The key whose id matches the primary id is added as the set's primary entry.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    factory.addPrimitive(primitive, key, true);
                } else {
                    factory.addPrimitive(primitive, key, false);
                }
            }

            ++index;
        }
        HashMap primitives = (HashMap) factory.primitives;
        if (primitives == null) {
            throw new IllegalStateException("build cannot be called twice");
        }
        Class setClass;
        PrimitiveSet primitiveSet = new PrimitiveSet(primitives, (PrimitiveEntry) factory.primaryEntry, (ParameterMap) factory.annotations, setClass = (Class) factory.primitiveClass);
        // Clearing primitives after the set is made makes a later build on the same factory throw.
        factory.primitives = null;
        int registryMarker = RegistryInit.MARKER;
        // The wrapper is looked up by KeyClassB in the registry's current map; without one the
        // call fails.
        HashMap wrappers = ((WrapperRegistry) PrimitiveRegistry.INSTANCE.wrapperRegistry.get()).wrappers;
        if (!wrappers.containsKey(KeyClassB.class)) {
            throw new GeneralSecurityException("No wrapper found for ".concat(KeyClassB.class.toString()));
        }
        PrimitiveWrapper wrapper = (PrimitiveWrapper) wrappers.get(KeyClassB.class);
        // The wrapper must take exactly the class the primitives were obtained for; a mismatch
        // throws before wrapping.
        if (!setClass.equals(wrapper.getInputClass()) || !wrapper.getInputClass().equals(setClass)) {
            throw new GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
        }
        return wrapper.wrap(primitiveSet);
    }

}
