/*
 * One class fills many small interface roles; which role an instance plays depends on where it is
 * passed, and only toString and construct look at kind. It also holds three static helpers: a
 * reflective read of the debug.layout property, a session factory that shares per-key objects
 * through a locked registry, and a table of maximum rates per encoding id. Many interface methods
 * return constants or throw. The rest copy bytes or adapt Play Services tasks and a dependency
 * container.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public final class SwitchableFactory implements LoaderFactory, Handler2, FloatChecker, ConfigSource, Continuation, EqualityPolicy, EmptyCheck, Sizable, ByteReader2, ValueSupplier2 {
    /**
     * Only toString and construct read this tag. Every other method behaves the same whatever its
     * value.
     */
    public final int kind;
    public static final SwitchableFactory KIND_1;
    public static final SwitchableFactory KIND_2;
    public static final SwitchableFactory KIND_4;
    public static final SwitchableFactory KIND_5;
    public static final SwitchableFactory NEVER_EQUAL_POLICY;
    public static final SwitchableFactory KIND_7;
    public static final SwitchableFactory KIND_8;
    public static final SwitchableFactory KIND_9;
    public static final SwitchableFactory KIND_10;
    public static final SwitchableFactory KIND_11;
    public static final SwitchableFactory KIND_12;
    public static final SwitchableFactory KIND_13;
    public static final SwitchableFactory KIND_14;
    public static final SwitchableFactory KIND_15;
    public static final SwitchableFactory KIND_16;
    public static final SwitchableFactory KIND_17;
    public static final SwitchableFactory KIND_18;
    public static final SwitchableFactory KIND_19;
    public static final SwitchableFactory KIND_20;

    static {
        // One shared instance per kind from 1 to 20, with no constant for kind 3. Kind 6 takes its
        // name from the never-equal behaviour of equivalent and from its toString.
        KIND_1 = new SwitchableFactory(1);
        KIND_2 = new SwitchableFactory(2);
        KIND_4 = new SwitchableFactory(4);
        KIND_5 = new SwitchableFactory(5);
        NEVER_EQUAL_POLICY = new SwitchableFactory(6);
        KIND_7 = new SwitchableFactory(7);
        KIND_8 = new SwitchableFactory(8);
        KIND_9 = new SwitchableFactory(9);
        KIND_10 = new SwitchableFactory(10);
        KIND_11 = new SwitchableFactory(11);
        KIND_12 = new SwitchableFactory(12);
        KIND_13 = new SwitchableFactory(13);
        KIND_14 = new SwitchableFactory(14);
        KIND_15 = new SwitchableFactory(15);
        KIND_16 = new SwitchableFactory(16);
        KIND_17 = new SwitchableFactory(17);
        KIND_18 = new SwitchableFactory(18);
        KIND_19 = new SwitchableFactory(19);
        KIND_20 = new SwitchableFactory(20);
    }

    public SwitchableFactory(int kind) {
        this.kind = kind;
    }

    /** Reads the "debug.layout" system property through reflection; false when unavailable. */
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = AndroidComposeView.r0;
        try {
            // The class and its getBoolean(String, boolean) method are looked up once and cached
            // in the static fields r0 and s0. Later calls reuse the cached pair.
            if(AndroidComposeView.r0 == null) {
                Class propertiesClass = Class.forName("android.os.SystemProperties");
                AndroidComposeView.r0 = propertiesClass;
                Class[] parameterTypes = {String.class, Boolean.TYPE};
                AndroidComposeView.s0 = propertiesClass.getDeclaredMethod("getBoolean", parameterTypes);
            }
            Method getBoolean = AndroidComposeView.s0;
            Object result = null;
            if(getBoolean != null) {
                Object[] arguments = {"debug.layout", Boolean.FALSE};
                // getBoolean is static, so the receiver is null. false is passed as the default
                // for when the property is unset.
                result = getBoolean.invoke(null, arguments);
            }
            // A null or non-Boolean result falls through to false.
            boolean isBoolean = result instanceof Boolean;
            Boolean value = null;
            if(isBoolean) {
                value = (Boolean)result;
            }
            if(value == null) {
                return false;
            }
            return value.booleanValue();
        }
        catch(Exception ignored) {
            return false;
        }
    }

    /**
     * Returns a new Session for config.key. The shared per-key objects are built on first use and
     * reused afterwards. Lookup, creation, registration and the count increment all run under
     * InstanceRegistry.lock, so two concurrent callers with the same key cannot build two object
     * graphs.
     */
    public static Session acquireSession(InstanceConfig config) {
        QueueManager manager;
        synchronized(InstanceRegistry.lock) {
            LinkedHashMap instances = InstanceRegistry.instances;
            RegistryEntry entry = (RegistryEntry)instances.get(config.key);
            // First request for this key: each object is built from the ones made before it.
            // Everything is then recorded in a RegistryEntry so later calls can share it.
            if(entry == null) {
                RefCounter refCounter = new RefCounter();
                LogSink logSink = new LogSink();
                Context context = config.context;
                Settings settings = config.settings;
                // Every key gets the same six tiers, passed to NetworkConfig unchanged.
                Tier[] tiers = {new Tier(1, 2, 2), new Tier(2, 3, 5), new Tier(3, 4, 4), new Tier(4, 5, 1), new Tier(5, 6, 0), new Tier(6, 7, 3)};
                StorageLocation storageLocation = new StorageLocation(context, Bundler.getProcessName(context));
                NetworkConfig networkConfig = new NetworkConfig(context, settings, tiers, logSink, storageLocation);
                DownloadInfoSource downloadInfoSource = new DownloadInfoSource(networkConfig);
                LyricsCallback lyricsCallback = new LyricsCallback(downloadInfoSource);
                SessionKeys sessionKeys = new SessionKeys(9);
                VideoBinding videoBinding = new VideoBinding();
                videoBinding.uid = "LibGlobalFetchLib";
                videoBinding.tableName = lyricsCallback;
                videoBinding.database = new Object();
                videoBinding.store = new LinkedHashMap();
                Handler handler = InstanceRegistry.mainHandler;
                ServiceLocator3 serviceLocator = new ServiceLocator3(videoBinding, lyricsCallback, handler);
                manager = new QueueManager(config, refCounter, downloadInfoSource, lyricsCallback, videoBinding, handler, sessionKeys, serviceLocator);
                EntryState entryState = (EntryState)manager.entryState;
                // The entry keeps the entryState of the first manager built for this key.
                instances.put(config.key, new RegistryEntry(refCounter, downloadInfoSource, lyricsCallback, videoBinding, handler, sessionKeys, serviceLocator, entryState));
            }
            else {
                RefCounter refCounter = entry.counter;
                DownloadInfoSource downloadInfoSource = entry.source;
                LyricsCallback lyricsCallback = entry.lyrics;
                VideoBinding videoBinding = entry.binding;
                Handler handler = entry.handler;
                SessionKeys sessionKeys = entry.keys;
                ServiceLocator3 serviceLocator = entry.locator;
                // Later requests reuse the stored objects but still get their own QueueManager.
                // Only the objects in the entry are shared between sessions.
                manager = new QueueManager(config, refCounter, downloadInfoSource, lyricsCallback, videoBinding, handler, sessionKeys, serviceLocator);
            }
            RefCounter counter = (RefCounter)manager.counter;
            synchronized(counter.lock) {
                // A released counter is left unchanged, and the Session below is built either way.
                if(!counter.released) {
                    ++counter.count;
                }
            }
        }
        // The Session is assembled after the lock is released, from the manager's fields. The
        // casts rely on the types this method passed into the manager.
        InstanceConfig sessionConfig = (InstanceConfig)manager.config;
        String key = sessionConfig.key;
        Settings sessionSettings = sessionConfig.settings;
        RefCounter sessionCounter = (RefCounter)manager.counter;
        Handler sessionHandler = (Handler)manager.handler;
        Dispatcher dispatcher = (Dispatcher)manager.delegate;
        ServiceLocator3 sessionLocator = (ServiceLocator3)manager.locator;
        DownloadInfoSource sessionSource = (DownloadInfoSource)manager.source;
        return new Session(sessionConfig, sessionCounter, sessionHandler, dispatcher, sessionSettings, sessionLocator, sessionSource);
    }

    /**
     * Maps an encoding id to a fixed maximum rate in bytes per second. Ids 0 to 4, 13, 19, 21 to
     * 29 and anything outside 5 to 30 throw IllegalArgumentException. Some ids share a rate: 6 and
     * 18 both give 768000, and 8 and 30 both give 2250000.
     */
    public static int maxEncodedRateBytesPerSecond(int encoding) {
        switch(encoding) {
            case 5: {
                return 80000;
            }
            case 6: {
                return 768000;
            }
            case 7: {
                return 192000;
            }
            case 8: {
                return 2250000;
            }
            case 9: {
                return 40000;
            }
            case 10: {
                return 100000;
            }
            case 11: {
                return 16000;
            }
            case 12: {
                return 7000;
            }
            case 14: {
                return 3062500;
            }
            case 15: {
                return 8000;
            }
            case 16: {
                return 256000;
            }
            case 17: {
                return 336000;
            }
            case 18: {
                return 768000;
            }
            case 20: {
                return 63750;
            }
            case 30: {
                return 2250000;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void accept(Object client, Object completionSource) {
        RemoteClient remoteClient = (PlayServicesClient)client;
        TaskCompletionSource source = (TaskCompletionSource)completionSource;
        BaseProxy proxy = (ServiceInterfaceProxy)remoteClient.getService();
        proxy.transact(proxy.obtainParcel(), 19);
        source.setResult(Boolean.TRUE);
    }

    @Override
    public LoaderImpl build(MediaInfoHolder holder) {
        return new ProcessLoader(new ProcessHelper(), 0);
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public DefaultValue getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public byte[] slice(byte[] source, int offset, int length) {
        // Copies source[offset, offset + length) into a new array. A negative length throws
        // NegativeArraySizeException, and a range past either end throws
        // IndexOutOfBoundsException. For example, offset 2 and length 3 on a 10-byte array copy
        // bytes 2, 3 and 4.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public Object convert(Object value) {
        ((KA0)value).close();
        return zX0.a;
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        return false;
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0F;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object create(S01 container) {
        // Asks the container for the Executor registered under BackgroundQualifier and wraps it.
        // The cast fails if the container returns another type.
        Executor executor = (Executor)container.h(new QualifiedType(BackgroundQualifier.class, Executor.class));
        return new ExecutorHolder(executor);
    }

    @Override
    public Object then(Task task) throws IOException {
        if(!task.isSuccessful()) {
            if(Log.isLoggable("Rpc", 3)) {
                Log.d("Rpc", "Error making request: " + task.getException());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
        return (Bundle)task.getResult();
    }

    @Override
    public String toString() {
        // Only kind 6 has a custom name. Other kinds fall back to Object's class@hash form.
        switch(this.kind) {
            case 6: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object construct() {
        // Kind 26 yields an empty TreeSet. Every other kind, including each static instance above,
        // yields an empty LinkedHashMap, and a new one is made on every call.
        switch(this.kind) {
            case 26: {
                return new TreeSet();
            }
            default: {
                return new LinkedHashMap();
            }
        }
    }
}
