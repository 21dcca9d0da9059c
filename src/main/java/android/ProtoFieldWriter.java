/*
 * One class serves many callback interfaces by storing a single target object and an int kind that
 * its constructors set. Most methods cast target to the type they need, so each instance must only
 * have the methods called that match what its constructor stored. The protobuf field writers
 * expect a CodedSizes target, which the CodedSizes constructor links back to this writer. clear,
 * onComplete, onSuccess and accept switch on kind, and any value without its own case falls to the
 * default branch.
 */
package android;

import android.database.sqlite.SQLiteDatabase;
import android.media.AudioAttributes;
import android.os.Handler;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzfhv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ProtoFieldWriter implements Listener, ResultFetcher, WriterCallback, SinkCallback, KeyDataFactory, KeyPrimitiveFactory, OnCompleteListener, EventCallback, Continuation {
    public final Object target;
    public final int kind;

    public ProtoFieldWriter(CallbackSource source, zzcj callback) {
        kind = 12;
        this.target = callback;
    }

    /**
     * Hands the database and the target record to DatabaseWriter.write and returns null, since
     * there is no result to give back.
     */
    @Override
    public Object applyToDatabase(Object sQLiteDatabase) {
        DatabaseWriter.write((SQLiteDatabase) sQLiteDatabase, (DatabaseRecord) target);
        return null;
    }

    /**
     * Writes the float's raw IEEE bit pattern as a 32-bit fixed field, so NaN payloads are kept as
     * they are.
     */
    public void writeFloat(float v, int i) {
        CodedSizes out = (CodedSizes) target;
        out.writeFixed32(i, Float.floatToRawIntBits(v));
    }

    /**
     * Ends a group with wire type 4. It must pair with an earlier startGroup that used the same
     * field number.
     */
    public void endGroup(int i) {
        ((CodedSizes) target).writeTag(i, 4);
    }

    /**
     * Writes the double's raw IEEE bits as a 64-bit fixed field.
     */
    public void writeDouble(int i, double v) {
        CodedSizes out = (CodedSizes) target;
        out.writeFixed64(i, Double.doubleToRawLongBits(v));
    }

    public void writeInt32(int i, int v) {
        ((CodedSizes) target).writeInt32(i, v);
    }

    public void writeFixed64(int i, long v) {
        ((CodedSizes) target).writeFixed64(i, v);
    }

    /**
     * Any Throwable from creating the service, including errors, is rethrown wrapped in zzfhv, so
     * callers only have to handle that one type.
     */
    @Override
    public PlaybackService fetch() throws zzfhv {
        ServiceHolder holder = (ServiceHolder) target;
        try {
            return holder.source.createService();
        } catch (Throwable e) {
            throw new zzfhv(e);
        }
    }

    /**
     * With kind 2, the target is notified that it was cleared. With kind 3 or any other kind, the
     * holder's current ad is set to null while holding the holder's lock, so a concurrent
     * onSuccess cannot interleave.
     */
    @Override
    public void clear() {
        switch (kind) {
            case 2:
                ((DescriptorRef) target).onCleared();
                return;
            case 3:
                synchronized ((LoadedAdHolder) target) {
                    ((LoadedAdHolder) target).loadedAd = null;
                }
                return;
            default:
                synchronized ((AdRequestHolder) target) {
                    ((AdRequestHolder) target).currentAd = null;
                }
                return;
        }
    }

    /**
     * Length-delimited field with wire type 2. writeBytesNoTag writes the payload itself after the
     * tag.
     */
    public void writeBytes(int i, ByteStringLite bytes) {
        CodedSizes out = (CodedSizes) target;
        out.writeTag(i, 2);
        out.writeBytesNoTag(bytes);
    }

    /**
     * The group body is written with the output's own fieldWriter between the start tag (wire type
     * 3) and the end tag (wire type 4), so nested fields come back through this writer.
     */
    public void writeGroup(int i, Object obj, MessageSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        CodedSizes out = (CodedSizes) target;
        out.writeTag(i, 3);
        schema.writeTo(message, out.fieldWriter);
        out.writeTag(i, 4);
    }

    /**
     * Despite its name, this logs str rather than encoding it. A level derived from i picks the
     * log channel, and the list supplies extra arguments.
     */
    public void writeString(int i, String str, List list, boolean flagged, boolean marked) {
        int levelCase = LevelSwitchMap.ordinals[Strings.levelIndex(i)];
        MediaPlayerBase owner = (MediaPlayerHost) target;
        LogChannel channel;
        switch (levelCase) {
            case 1:
                channel = owner.getLog().firstLevel;
                break;
            case 2:
                // For levels 2 and 3, flagged takes precedence: marked is only checked when
                // flagged is false.
                if (flagged) {
                    channel = owner.getLog().secondWhenFlagged;
                    break;
                } else {
                    if (!marked) {
                        channel = owner.getLog().secondWhenUnmarked;
                        break;
                    } else {
                        channel = owner.getLog().secondWhenMarked;
                        break;
                    }
                }
            case 3:
                if (flagged) {
                    channel = owner.getLog().thirdWhenFlagged;
                    break;
                } else {
                    if (!marked) {
                        channel = owner.getLog().thirdWhenUnmarked;
                        break;
                    } else {
                        channel = owner.getLog().thirdWhenMarked;
                        break;
                    }
                }
            case 4:
                channel = owner.getLog().fourthLevel;
                break;
            default:
                channel = owner.getLog().otherLevel;
                break;
        }
        // Lists of size 1 to 3 are spread around str. For example, [a, b] logs (a, str, b). Any
        // other size, including an empty list, logs str alone and ignores the list.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(str);
                    return;
                } else {
                    channel.log(list.get(0), str, list.get(1), list.get(2));
                    return;
                }
            } else {
                channel.log(list.get(0), str, list.get(1));
                return;
            }
        } else {
            channel.log(list.get(0), str);
            return;
        }
    }

    /**
     * Writes a varint tag (wire type 0) followed by a single raw byte, 1 for true and 0 for false.
     */
    public void writeBool(int i, boolean b) {
        CodedSizes out = (CodedSizes) target;
        out.writeTag(i, 0);
        out.writeRawByte((byte) (b ? 1 : 0));
    }

    /**
     * The error is always logged. It is only forwarded as event 6 when the dispatcher has a
     * handler; otherwise nothing more happens.
     */
    public void onAudioSinkError(Exception exc) {
        AppLog.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, exc, 6));
        }
    }

    /**
     * The iterator is built over this writer itself.
     */
    public FieldIterator createFieldIterator() {
        return new FieldIterator(this);
    }

    /**
     * With kind 7, the Task's outcome is copied into a TaskFuture. Any other kind hands the task
     * to SessionClient.handleResult under the name "joinApplication".
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 7:
                // Cancellation is checked first and passes false, so a running computation is not
                // interrupted.
                if (task.isCanceled()) {
                    ((TaskFuture) target).cancel(false);
                } else if (task.isSuccessful()) {
                    ((TaskFuture) target).set(task.getResult());
                } else {
                    // If a failed task has no exception, the future cannot be completed, so an
                    // IllegalStateException is thrown.
                    Exception e = task.getException();
                    if (e != null) {
                        ((TaskFuture) target).setException(e);
                    } else {
                        throw new IllegalStateException();
                    }
                }
                break;
            default:
                SessionClient.handleResult((SessionClient) ((ClientHolder) target).client, "joinApplication", task);
        }
    }

    public void startGroup(int i) {
        ((CodedSizes) target).writeTag(i, 3);
    }

    /**
     * Builds a TreeMap ordered by the target, which must therefore be a Comparator.
     */
    public Map createMap() {
        return new TreeMap((Comparator) target);
    }

    /**
     * With kind 3, the loaded ad is stored and activated under the holder's lock. Any other kind
     * stores the ad instance and starts it under the same kind of lock.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 3:
                synchronized ((LoadedAdHolder) target) {
                    ((LoadedAdHolder) target).loadedAd = (LoadedAd) obj;
                    ((LoadedAdHolder) target).loadedAd.activate();
                }
                return;
            default:
                synchronized ((AdRequestHolder) target) {
                    ((AdRequestHolder) target).currentAd = (AdInstance) obj;
                    // This runs before start(), so when the flag is on, the instance already
                    // carries the holder's request info once it starts.
                    if (((Boolean) AdsSettings.instance.flags.get(FlagRegistry.propagateRequestInfo)).booleanValue()) {
                        ((AdInstance) obj).config.requestInfo = ((AdRequestHolder) target).requestInfo;
                    }
                    ((AdRequestHolder) target).currentAd.start();
                }
                return;
        }
    }

    public void writeFixed32Signed(int i, int v) {
        ((CodedSizes) target).writeFixed32(i, v);
    }

    public void writeVarint64(int i, long v) {
        ((CodedSizes) target).writeUInt64(i, v);
    }

    /**
     * The size prefix has to be written before the body, so serializedSize is computed first and
     * then schema.writeTo writes the fields through the output's fieldWriter.
     */
    public void writeMessage(int i, Object obj, MessageSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        CodedSizes out = (CodedSizes) target;
        out.writeTag(i, 2);
        out.writeUInt32NoTag(message.serializedSize(schema));
        schema.writeTo(message, out.fieldWriter);
    }

    public void writeUInt32(int i, int v) {
        ((CodedSizes) target).writeInt32(i, v);
    }

    /**
     * Continuation for an app set ID lookup. A task that succeeded or was cancelled passes through
     * unchanged, and only failures are examined.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        // Depending on the ApiException status code, the failure is replaced by a failed task with
        // a fixed message, retried through the client's getAppSetIdInfo, or passed on unchanged.
        // Any other exception type is also passed on unchanged.
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).b.b;
            if (statusCode == 43000) {
                return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == 15) {
                return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return ((ItemList) ((AppSetClientHolder) target).client).getAppSetIdInfo();
            }
            return task;
        }
        return task;
    }

    public void writeInt64(int i, long v) {
        ((CodedSizes) target).writeFixed64(i, v);
    }

    public void writeFixed32(int i, int v) {
        ((CodedSizes) target).writeFixed32(i, v);
    }

    // zigzag encoding
    public void writeSInt64(int i, long v) {
        ((CodedSizes) target).writeUInt64(i, v >> 63 ^ (v << 1));
    }

    // zigzag encoding
    public void writeSInt32(int i, int v) {
        ((CodedSizes) target).writeUInt32(i, (v << 1) ^ (v >> 31));
    }

    public void writeUInt64(int i, long v) {
        ((CodedSizes) target).writeUInt64(i, v);
    }

    /**
     * Enum values are written as unsigned 32-bit varints.
     */
    public void writeEnum(int i, int v) {
        ((CodedSizes) target).writeUInt32(i, v);
    }

    /**
     * General constructor. The caller's kind chooses the branch taken by the switching methods,
     * and obj must match what those branches cast it to.
     */
    public ProtoFieldWriter(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Kind 4 reports the target as an error, and kind 6 unpacks a RequestResult into its holder
     * and payload for the listener. Every other kind passes the target to a media event listener.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 4:
                ((ErrorListener) obj).onError((zze) this.target);
                break;
            case 6:
                ResultListener listener = (ResultListener) obj;
                RequestResult result = (RequestResult) this.target;
                listener.deliver((ValueHolder) result.holder, result.payload);
                break;
            default:
                ((MediaEventListener) obj).onCallback((zzcj) this.target);
        }
    }

    /**
     * Kind 10 target: audio attributes with content type 0, no flags and usage 1.
     */
    public ProtoFieldWriter() {
        kind = 10;
        AudioAttributes.Builder usage = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
        // Extra settings are applied only when Util2.sdkInt is at least 29, and again at least 32,
        // so the helpers run only on those API levels.
        int i = Util2.sdkInt;
        if (i >= 29) {
            Api29Audio.apply(usage, 1);
        }
        if (i >= 32) {
            Api32Audio.apply(usage, 0);
        }
        target = usage.build();
    }

    /**
     * Kind 16 target: a chain of providers, each passed through ProviderCache.of. The linked
     * provider depends on the first, the combined one depends on the linked and second providers,
     * and the wrapped final provider is stored.
     */
    public ProtoFieldWriter(AppContextHelper contextHelper) {
        kind = 16;
        ContextModule module = new ContextModule(contextHelper);
        ProviderHandle firstProvider = ProviderCache.of(new ModuleProvider(module, 1));
        ProviderHandle linkedProvider = ProviderCache.of(new LinkedProvider(module, firstProvider));
        ProviderHandle secondProvider = ProviderCache.of(new ModuleProvider(module, 0));
        ProviderHandle combinedProvider = ProviderCache.of(new MultiArgProvider(15, linkedProvider, secondProvider, module, false));
        target = ProviderCache.of(new WrappedProvider(combinedProvider, 29));
    }

    /**
     * Kind 11 makes the protobuf writer. A null output is rejected with NullPointerException
     * before any state is set.
     */
    public ProtoFieldWriter(CodedSizes out) {
        kind = 11;
        Charset charset = InternalCharsets.defaultCharset;
        if (out != null) {
            target = out;
            // The back-link from the output lets writeGroup and writeMessage pass out.fieldWriter
            // to schema.writeTo, so nested messages are written through this same writer.
            out.fieldWriter = this;
            return;
        } else {
            throw new NullPointerException("output");
        }
    }
}
