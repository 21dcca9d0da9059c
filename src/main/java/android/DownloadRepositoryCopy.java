/*
 * The FileDownloader storage methods all cast target to the SQLiteDatabase opened by the int
 * constructor. That database keeps one filedownloader row per download _id and
 * filedownloaderConnection rows keyed by id and connectionIndex, and most status writes go through
 * updateModel. parseId3Metadata reads each tag header into the 10-byte scratch buffer that type 11
 * creates. The remaining callback methods cast target to one collaborator and forward to it,
 * sometimes under that collaborator's lock. The int constructor opens the download database for
 * every type except 9, 11 and 18, so the type passed in also decides what target holds.
 */
package android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lornerex.music.TracksActivity;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzcd;
import com.google.android.gms.internal.ads.zzdjo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.EOFException;
import java.lang.reflect.InvocationHandler;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library roles the first commit merged into DownloadRepository (Google Mobile Ads, WebKit
 * boundary, ExoPlayer ID3, Volley delivery, FileDownloader database, Crashlytics settings, consent,
 * insets compat), moved here unchanged; it stays out of the build.
 *
 * One class serves many unrelated roles. The int type fixed at construction picks which branch of
 * dispatch, handleError, accept and toString runs, and target holds the object that branch casts
 * to. A method used with a target of the wrong class fails with ClassCastException.
 */
public final class DownloadRepositoryCopy implements FragmentCallback, DownloadDao, ResultCallback12, KeyStore, SuccessCallback2, WebMessageListenerBoundaryInterface, AdLoadSource, ConnectionCallbacks, OnSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, Dispatchable, Listener, KeyPrimitiveFactory, ComponentTask, EventConsumer, KeyDataFactory {

    /**
     * The typed constructors set 10, 13 or 2, and the int constructor stores whatever value it is
     * given.
     */
    public final int type;
    /**
     * Public and not final, so it can be replaced after construction; the type 9 constructor
     * leaves it null.
     */
    public Object target;

    /**
     * Type 10, with settings3 as the target.
     */
    public DownloadRepositoryCopy(Settings3 settings3, SettingsCallback settingsCallback) {
        this.type = 10;
        this.target = settings3;
    }

    /**
     * Type 13; deliverResponse posts through the HandlerPoster built here around handler.
     */
    public DownloadRepositoryCopy(Handler handler) {
        this.type = 13;
        this.target = new HandlerPoster(handler, 5);
    }

    /**
     * Types 11 and 18 get a fresh scratch buffer or a false flag. Any value outside 9, 11 and 18
     * gets the writable download database, so that instance serves the FileDownloader methods.
     */
    public DownloadRepositoryCopy(int i) {
        this.type = i;
        switch (i) {
            case 9:
                return;
            case 11:
                // Ten bytes hold one ID3 tag header, which parseId3Metadata peeks into on each
                // pass.
                this.target = new ParsableByteArray(10);
                return;
            case 18:
                this.target = new AtomicBoolean(false);
                return;
            default:
                // Opens filedownloader.db at schema version 4 through the helper and keeps the
                // writable handle for the storage methods below.
                this.target = new DownloadOpenHelper(AppContextHolder.context, "filedownloader.db", null, 4, 0).getWritableDatabase();
                return;
        }
    }

    /**
     * On API 30 and later the insets controller works from the view itself; below that,
     * SoftInputHelper wraps the view.
     */
    public DownloadRepositoryCopy(View view) {
        this.type = 2;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 insetsController = new InsetsControllerApi30(view);
            insetsController.view = view;
            this.target = insetsController;
        } else {
            this.target = new SoftInputHelper(view);
        }
    }

    /**
     * Same type 2 as the View constructor, but the controller is passed in directly and no view is
     * kept.
     */
    public DownloadRepositoryCopy(WindowInsetsController windowInsetsController) {
        this.type = 2;
        InsetsControllerApi30 insetsController = new InsetsControllerApi30(null);
        insetsController.controller = windowInsetsController;
        this.target = insetsController;
    }

    /**
     * Builds a model from the cursor's current row, not from the first row. pathAsDirectory is
     * stored as a short, where 1 means true, and status is stored as a short that is narrowed to a
     * byte.
     */
    public static FileDownloadModel createModelFromCursor(Cursor cursor) {
        FileDownloadModel fileDownloadModel = new FileDownloadModel();
        fileDownloadModel.id = cursor.getInt(cursor.getColumnIndex("_id"));
        fileDownloadModel.url = cursor.getString(cursor.getColumnIndex("url"));
        String string = cursor.getString(cursor.getColumnIndex("path"));
        boolean pathAsDirectory = cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) == 1;
        fileDownloadModel.path = string;
        fileDownloadModel.pathAsDirectory = pathAsDirectory;
        fileDownloadModel.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
        fileDownloadModel.setSoFar(cursor.getLong(cursor.getColumnIndex("sofar")));
        fileDownloadModel.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
        fileDownloadModel.errMsg = cursor.getString(cursor.getColumnIndex("errMsg"));
        fileDownloadModel.eTag = cursor.getString(cursor.getColumnIndex("etag"));
        fileDownloadModel.filename = cursor.getString(cursor.getColumnIndex("filename"));
        fileDownloadModel.connectionCount = cursor.getInt(cursor.getColumnIndex("connectionCount"));
        return fileDownloadModel;
    }

    @Override
    public final void notifyState(int i) {
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.type) {
            // Type 12 wraps the load result and notifies the dispatcher's listeners while holding
            // its monitor.
            case 12: {
                AdCallbackDispatcher dispatcher = (AdCallbackDispatcher) this.target;
                AdLoadResult adLoadResult = (AdLoadResult) obj;
                synchronized (dispatcher) {
                    dispatcher.notifyListeners(new SubtitleSearchCallback(adLoadResult, 24));
                }
                return;
            }
            // Type 23 forwards the map held in target to the descriptor under the
            // sendMessageToNativeJs name.
            case 23:
                ((DescriptorRef) obj).sendMessage("sendMessageToNativeJs", (Map) this.target);
                return;
            case 24: {
                LoadedPair loadedPair = (LoadedPair) obj;
                // The code and the time are copied only while the trackResponseCode flag is on.
                // Each field is written under its own lock, so a reader of one never waits on the
                // other.
                if (((Boolean) AdsSettings.instance.flags.get(FlagRegistry.trackResponseCode)).booleanValue()) {
                    ResponseStats stats = ((AdRequestTracker) this.target).stats;
                    int responseCode = ((ContextSnapshot) loadedPair.second.snapshot).responseCode;
                    synchronized (stats.codeLock) {
                        stats.responseCode = responseCode;
                    }
                    ResponseStats timeStats = ((AdRequestTracker) this.target).stats;
                    long responseTime = ((ContextSnapshot) loadedPair.second.snapshot).responseTime;
                    synchronized (timeStats.timeLock) {
                        timeStats.responseTime = responseTime;
                    }
                }
                return;
            }
            // Type 25 passes the loaded pair to the locator's listener as an install notice.
            case 25:
                ((AdCallbackStub) ((ServiceLocator3) this.target).listener).notifyInstall((LoadedPair) obj);
                return;
            // Every other type treats the event object itself as the renderer holder and calls its
            // handle method.
            default:
                ((AdRendererHolder) obj).handle();
                return;
        }
    }

    /**
     * Routes each named JSON message of the loaded pair. If the name is in the JSON handler map,
     * that handler gets the object as it is. Otherwise, if the name is in the payload map, that
     * handler gets a flat map of the object's values as strings. A name found in neither map is
     * dropped. For example, with messages a and b where only a is registered in the payload map,
     * a's keys are sent as strings and b is skipped. The pair is returned unchanged.
     */
    @Override
    public final Object dispatchEvent(Object obj) {
        LoadedPair loadedPair = (LoadedPair) obj;
        DispatchHolder dispatchHolder = ((AdRequestState) this.target).messageDispatcher;
        for (NamedJson namedJson : (ArrayList<NamedJson>) loadedPair.second.messages) {
            String name = namedJson.name;
            Map map = (Map) dispatchHolder.target;
            JSONObject jSONObject = namedJson.json;
            // When a name is in both maps, only the JSON handler runs, because continue skips the
            // payload lookup.
            if (map.containsKey(name)) {
                ((JsonHandler) map.get(name)).handle(jSONObject);
                continue;
            }
            Map map2 = (Map) dispatchHolder.payload;
            if (map2.containsKey(name)) {
                MapHandler mapHandler = (MapHandler) map2.get(name);
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Each value is taken as text, so a nested object arrives as its string form.
                    String optString = jSONObject.optString(next);
                    if (optString != null) {
                        hashMap.put(next, optString);
                    }
                }
                mapHandler.handle(hashMap);
            }
        }
        return loadedPair;
    }

    /**
     * Updates the row for the model's _id when one exists and inserts a new row otherwise; a null
     * model is only reported through DbHelper.warn.
     */
    @Override
    public final void insert2(FileDownloadModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            DbHelper.warn(this, "update but model == null!");
            return;
        }
        // findDownload reads the whole row only to test whether it exists, so every save makes one
        // query before its write.
        if (findDownload(fileDownloadModel.id) != null) {
            ((SQLiteDatabase) this.target).update("filedownloader", fileDownloadModel.toContentValues(), "_id = ? ", new String[]{String.valueOf(fileDownloadModel.id)});
        } else {
            ((SQLiteDatabase) this.target).insert("filedownloader", null, fileDownloadModel.toContentValues());
        }
    }

    /**
     * Marks the request as delivered and records the marker before posting. The runnable then
     * delivers the response and the follow-up task on the handler's thread.
     */
    public final void deliverResponse(Request3 request3, PlaylistActionDialog playlistActionDialog, TaskRunnable taskRunnable) {
        synchronized (request3.lock) {
            request3.responseDelivered = true;
        }
        request3.addMarker("post-response");
        ((HandlerPoster) this.target).handler.post(new DeliveryRunnable(15, request3, playlistActionDialog, taskRunnable));
    }

    /**
     * Walks every ID3 tag at the start of input and decodes tags until one yields metadata; every
     * tag after that is skipped without being parsed. A tag that fails to parse leaves metadata
     * null, so the next tag is tried. Afterwards the peek position sits just past all the tags.
     * Returns null when there is no tag or when none of the tags parses.
     */
    public final zzcd parseId3Metadata(PeekableInput input, FramePredicate framePredicate) {
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        int peekedBytes = 0;
        zzcd metadata = null;
        while (true) {
            try {
                // peekFully may raise EOFException at the end of the input
                if (false) {
                    throw (EOFException) null;
                }
                // Peeks the 10-byte header. Running out of input ends the loop, and so does a
                // header whose identifier does not match below.
                input.peekFully(scratch.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // "ID3" tag identifier
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version, revision and flag bytes to reach the synchsafe size, which counts
            // the tag bytes after its header.
            scratch.skipBytes(3);
            // Synchsafe bytes carry seven bits each: the bytes 00 00 02 01 give 2*128+1 = 257, so
            // tagLength is 267.
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = framesLength + 10;
            tagParsed: {
                if (metadata == null) {
                    // The whole tag is copied so it can be parsed apart from input. The header
                    // comes from scratch, and the frames are peeked in after it.
                    byte[] tagData = new byte[tagLength];
                    System.arraycopy(scratch.data, 0, tagData, 0, 10);
                    input.peekFully(tagData, 10, framesLength, false);
                    ArrayList frames = new ArrayList<>();
                    ParsableByteArray id3Data = new ParsableByteArray(tagData, tagLength);
                    int bytesLeft = id3Data.bytesLeft();
                    boolean unsignedIntFrameSize = true;
                    Id3Header id3Header;
                    headerParsed: {
                        if (bytesLeft < 10) {
                            AdsConstants.logWarn("Id3Decoder", "Data too short to be an ID3 tag");
                            id3Header = null;
                        } else {
                            int id = id3Data.readUnsignedInt24();
                            if (id == 4801587) {
                                int majorVersion = id3Data.readUnsignedByte();
                                id3Data.skipBytes(1);
                                int flags = id3Data.readUnsignedByte();
                                int framesSize = id3Data.readSynchSafeInt();
                                // In version 2 the 0x40 flag marks compression with no defined
                                // scheme, so the tag is skipped.
                                if (majorVersion == 2) {
                                    if ((flags & 0x40) != 0) {
                                        AdsConstants.logWarn("Id3Decoder",
                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        id3Header = null;
                                        break headerParsed;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        // A version 3 extended header size leaves out its own four
                                        // bytes, so size + 4 comes off the frames size: a size of
                                        // 6 removes 10 bytes.
                                        int extendedHeaderSize = id3Data.readInt();
                                        id3Data.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        LogUtils.logWithValue(majorVersion, "Skipped ID3 tag with unsupported majorVersion=", "Id3Decoder");
                                        id3Header = null;
                                        break headerParsed;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // A version 4 extended header size is synchsafe and
                                        // includes the four bytes already read. So size - 4 bytes
                                        // are skipped, and the full size comes off the frames
                                        // size.
                                        int extendedHeaderSize = id3Data.readSynchSafeInt();
                                        id3Data.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Flag 0x10 announces a 10-byte footer, which is not frame
                                    // data.
                                    if ((flags & 0x10) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Whole-tag unsynchronization counts only before version 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                id3Header = new Id3Header(majorVersion, unsynchronized, framesSize);
                            } else {
                                AdsConstants.logWarn("Id3Decoder",
                                        "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.format("%06X", Integer.valueOf(id))));
                                id3Header = null;
                            }
                        }
                    }
                    if (id3Header != null) {
                        int startPosition = id3Data.position;
                        int version = id3Header.majorVersion;
                        int frameHeaderSize;
                        // Version 2 frame headers take 6 bytes; versions 3 and 4 take 10.
                        if (version == 2) {
                            frameHeaderSize = 6;
                        } else {
                            frameHeaderSize = 10;
                        }
                        boolean isUnsynchronized = id3Header.isUnsynchronized;
                        int tagFramesSize = id3Header.framesSize;
                        // The size returned after removing unsynchronization replaces the size
                        // from the header.
                        if (isUnsynchronized) {
                            tagFramesSize = TaskUtils.removeUnsynchronization(tagFramesSize, id3Data);
                        }
                        // The limit keeps frame decoding within framesSize bytes of this tag.
                        id3Data.setLimit(startPosition + tagFramesSize);
                        // The first check runs with false. A pass there clears
                        // unsignedIntFrameSize. A version 4 tag that fails is checked again with
                        // true, and a pass on that second check leaves unsignedIntFrameSize true
                        // for decoding. Any other failure drops the tag.
                        if (!TaskUtils.validateFrames(id3Data, version, frameHeaderSize, false)) {
                            if (version != 4 || !TaskUtils.validateFrames(id3Data, 4, frameHeaderSize, true)) {
                                LogUtils.logWithValue(version, "Failed to validate ID3 tag with majorVersion=", "Id3Decoder");
                                metadata = null;
                                break tagParsed;
                            }
                        } else {
                            unsignedIntFrameSize = false;
                        }
                        // Frames are decoded for as long as a whole frame header still fits.
                        // decodeFrame can return null, and such frames are left out.
                        while (id3Data.bytesLeft() >= frameHeaderSize) {
                            zzahr frame = TaskUtils.decodeFrame(version, id3Data, unsignedIntFrameSize, frameHeaderSize, framePredicate);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new zzcd(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    // Once metadata exists, a later tag is passed over by moving the peek past its
                    // frames; its header was already peeked.
                    input.advancePeekPosition(framesLength, false);
                }
            }
            // Every tag is counted, parsed or not, so the final repositioning moves past all of
            // them.
            peekedBytes += tagLength;
        }
        // Resetting to 0 and then advancing by the total leaves the peek just after the last tag,
        // however far decoding had moved it.
        input.peekPosition = 0;
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * Only settings_version 3 gets transform 17; any other version is logged and built with
     * transform 1. A missing settings_version throws JSONException. target must hold the
     * TimeProvider.
     */
    public final SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        int version = jSONObject.getInt("settings_version");
        SettingsTransform settingsTransform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            settingsTransform = new SettingsTransform(1);
        } else {
            settingsTransform = new SettingsTransform(17);
        }
        return settingsTransform.buildFromJson((TimeProvider) this.target, jSONObject);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                // Type 0 appends the fragment entry held in target.
                return super.toString() + "{fragment=" + ((FragmentEntry) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Shared by the status writers below; an id with no row changes nothing.
     */
    public final void updateModel(int i, ContentValues contentValues) {
        ((SQLiteDatabase) this.target).update("filedownloader", contentValues, "_id = ? ", new String[]{String.valueOf(i)});
    }

    /**
     * Empties both tables: the downloads and their connection rows.
     */
    @Override
    public final void clear() {
        ((SQLiteDatabase) this.target).delete("filedownloader", null, null);
        ((SQLiteDatabase) this.target).delete("filedownloaderConnection", null, null);
    }

    /**
     * Clears the service under the lock and wakes every thread waiting on it, so the waiters see
     * that the service is gone.
     */
    @Override
    public final void disconnect(int i) {
        synchronized (((RecoveryBinding) this.target).lock) {
            RecoveryBinding recoveryBinding = (RecoveryBinding) this.target;
            recoveryBinding.service = null;
            recoveryBinding.lock.notifyAll();
        }
    }

    /**
     * Returns the model for _id i, or null when there is no such row. The cursor is closed on both
     * paths and also when reading throws.
     */
    @Override
    public final FileDownloadModel findDownload(int i) {
        int i2 = DownloadUtils.state;
        Locale locale = Locale.ENGLISH;
        Cursor rawQuery = ((SQLiteDatabase) this.target).rawQuery("SELECT * FROM filedownloader WHERE _id = ?", new String[]{Integer.toString(i)});
        try {
            if (rawQuery.moveToNext()) {
                FileDownloadModel createModelFromCursor = createModelFromCursor(rawQuery);
                rawQuery.close();
                return createModelFromCursor;
            }
            rawQuery.close();
            return null;
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    /**
     * Reads the connection rows stored for download i: connectionIndex and the start, current and
     * end offsets. No rows gives an empty list.
     */
    @Override
    public final ArrayList findDownloadsByStatus(int i) {
        ArrayList arrayList = new ArrayList();
        int i2 = DownloadUtils.state;
        Locale locale = Locale.ENGLISH;
        Cursor rawQuery = ((SQLiteDatabase) this.target).rawQuery("SELECT * FROM filedownloaderConnection WHERE id = ?", new String[]{Integer.toString(i)});
        try {
            while (rawQuery.moveToNext()) {
                ConnectionModel connectionRecord = new ConnectionModel();
                connectionRecord.setId(i);
                connectionRecord.setIndex(rawQuery.getInt(rawQuery.getColumnIndex("connectionIndex")));
                connectionRecord.setStartOffset(rawQuery.getLong(rawQuery.getColumnIndex("startOffset")));
                connectionRecord.setCurrentOffset(rawQuery.getLong(rawQuery.getColumnIndex("currentOffset")));
                connectionRecord.setEndOffset(rawQuery.getLong(rawQuery.getColumnIndex("endOffset")));
                arrayList.add(connectionRecord);
            }
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public final void handleError(Throwable th) {
        switch (this.type) {
            // Type 12 passes the error's message to the dispatcher's listeners while holding its
            // monitor.
            case 12: {
                AdCallbackDispatcher dispatcher = (AdCallbackDispatcher) this.target;
                String message = th.getMessage();
                synchronized (dispatcher) {
                    dispatcher.notifyListeners(new MessageEvent(message, 4));
                }
                return;
            }
            // Types 23 and 25 ignore errors.
            case 23:
                return;
            case 24:
                // While the flag is on, a message that matches errorPattern has its first group
                // parsed as the response code; messages that do not match leave the stats
                // unchanged.
                if (((Boolean) AdsSettings.instance.flags.get(FlagRegistry.trackResponseCode)).booleanValue()) {
                    Matcher matcher = AdRequestTracker.errorPattern.matcher(th.getMessage());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        ResponseStats stats = ((AdRequestTracker) this.target).stats;
                        int responseCode = Integer.parseInt(group);
                        synchronized (stats.codeLock) {
                            stats.responseCode = responseCode;
                        }
                    }
                }
                return;
            case 25:
                return;
            // Every other type turns the throwable into an ad error for the current request
            // context, reports the failed load to the banner's listener, and then reports the
            // failure.
            default:
                DelayedBannerAd delayedBannerAd = (DelayedBannerAd) this.target;
                zze adError = Checks.toAdError(th, ((AdRequestState) delayedBannerAd.component.stateProvider.get()).requestContext);
                ((AdLoadListener) delayedBannerAd.listener).onAdFailedToLoad(adError);
                FileActions.reportFailure(adError.b, "DelayedBannerAd.onFailure", th);
                return;
        }
    }

    /**
     * Writes status 2 for download i, together with the total size, the etag and the file name.
     */
    @Override
    public final void insert(String str, String str2, int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Byte.valueOf((byte) 2));
        contentValues.put("total", Long.valueOf(j));
        contentValues.put("etag", str);
        contentValues.put("filename", str2);
        updateModel(i, contentValues);
    }

    /**
     * Stores bytes so far, total, etag and connection count; the row is chosen by i alone.
     */
    @Override
    public final void insertDownload(String str, long j, long j2, int i, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sofar", Long.valueOf(j));
        contentValues.put("total", Long.valueOf(j2));
        contentValues.put("etag", str);
        contentValues.put("connectionCount", Integer.valueOf(i2));
        updateModel(i, contentValues);
    }

    /**
     * True only when a row with _id i existed and was deleted.
     */
    @Override
    public final boolean remove(int i) {
        return ((SQLiteDatabase) this.target).delete("filedownloader", "_id = ?", new String[]{String.valueOf(i)}) != 0;
    }

    @Override
    public final void removeKey(String str) {
    }

    /**
     * Adds one connection row built from the record's own values.
     */
    @Override
    public final void saveAll(ConnectionModel connectionRecord) {
        ((SQLiteDatabase) this.target).insert("filedownloaderConnection", null, connectionRecord.toContentValues());
    }

    /**
     * Writes status -1 together with the exception's text and the bytes reached so far.
     */
    @Override
    public final void updateError(int i, long j, Exception exc) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("errMsg", exc.toString());
        contentValues.put("status", Byte.valueOf((byte) -1));
        contentValues.put("sofar", Long.valueOf(j));
        updateModel(i, contentValues);
    }

    /**
     * Moves only the current offset of connection i2 of download i; the start and end offsets stay
     * as they are.
     */
    @Override
    public final void updateProgress(int i, long j, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("currentOffset", Long.valueOf(j));
        ((SQLiteDatabase) this.target).update("filedownloaderConnection", contentValues, "id = ? AND connectionIndex = ?", new String[]{Integer.toString(i), Integer.toString(i2)});
    }

    /**
     * Writes status -2 and the bytes reached, leaving total untouched.
     */
    @Override
    public final void updateSoFarBytes(int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Byte.valueOf((byte) -2));
        contentValues.put("sofar", Long.valueOf(j));
        updateModel(i, contentValues);
    }

    /**
     * Changes only the connectionCount of row i.
     */
    @Override
    public final void updateStatus(int i, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("connectionCount", Integer.valueOf(i2));
        ((SQLiteDatabase) this.target).update("filedownloader", contentValues, "_id = ? ", new String[]{Integer.toString(i)});
    }

    /**
     * Writes status 3 together with the bytes so far.
     */
    @Override
    public final void updateTotalBytes(int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Byte.valueOf((byte) 3));
        contentValues.put("sofar", Long.valueOf(j));
        updateModel(i, contentValues);
    }

    /**
     * While search is enabled, each query text starts a search coroutine on the activity's scope.
     * It returns true whether or not a search started.
     */
    @Override
    public final boolean hasKey(String str) {
        TracksActivity tracksActivity = (TracksActivity) this.target;
        if (tracksActivity.searchEnabled) {
            CoroutineLauncher.launch(CloseHelper.scopeOf(tracksActivity), null, null, new SearchTracksTask(tracksActivity, str, null), 3);
        }
        return true;
    }

    @Override
    public final void isSuccess() {
        ((Callback4) this.target).deliver(Boolean.TRUE);
    }

    /**
     * Completion deletes the download's row, and remove's result is dropped.
     */
    @Override
    public final void markCompleted(int i) {
        remove(i);
    }

    /**
     * Writes status 5 with the exception text; unlike updateError, it leaves sofar as it was.
     */
    @Override
    public final void markError(int i, Exception exc) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("errMsg", exc.toString());
        contentValues.put("status", Byte.valueOf((byte) 5));
        updateModel(i, contentValues);
    }

    /**
     * Deletes every connection row of download i; the download's own row stays.
     */
    @Override
    public final void markPaused(int i) {
        ((SQLiteDatabase) this.target).execSQL("DELETE FROM filedownloaderConnection WHERE id = " + i);
    }

    @Override
    public final void markStarted(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Takes the service from the client under the lock; a null client leaves service as it
        // was. A dead binder is logged and resets the binding. Waiters are woken in every case.
        synchronized (((RecoveryBinding) this.target).lock) {
            try {
                // the service call may raise DeadObjectException
                if (false) {
                    throw (DeadObjectException) null;
                }
                RecoveryBinding recoveryBinding = (RecoveryBinding) this.target;
                ServiceClient3 serviceClient3 = (ServiceClient3) recoveryBinding.client;
                if (serviceClient3 != null) {
                    recoveryBinding.service = (CacheService) serviceClient3.getService();
                }
            } catch (DeadObjectException e) {
                Logger3.warn("Unable to obtain a cache service instance.", e);
                RecoveryBinding.reset((RecoveryBinding) this.target);
            }
            ((RecoveryBinding) this.target).lock.notifyAll();
        }
    }

    /**
     * A form that failed to load is reported to the dismissed listener with its error, the same
     * way as a dismissal.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
    }

    /**
     * Wraps each port and builds the message from a string or array-buffer payload. It then hands
     * the message, with a reply proxy, to the WebMessageCallback in target.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryUtils.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        MessagePortWrapper[] portWrappers = new MessagePortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            MessagePortWrapper portWrapper = new MessagePortWrapper(14);
            portWrapper.value = (WebMessagePortBoundaryInterface) BoundaryUtils.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            portWrappers[i] = portWrapper;
        }
        WebMessageData message;
        if (WebFeatures.messageArrayBuffer.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryUtils.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int payloadType = webMessagePayloadBoundaryInterface.getType();
            // Payload type 0 is read as a string and type 1 as an array buffer. Any other type
            // builds no message, so the callback is not called.
            if (payloadType != 0) {
                if (payloadType != 1) {
                    message = null;
                } else {
                    message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            // Without array-buffer support, only the string data is read.
            message = new WebMessageData(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            // The reply proxy is obtained from the boundary handler through PeerFactory.
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryUtils.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((WebMessageCallback) this.target).onPostMessage(webView, message, uri, z, (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 1)));
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Stores the session state first, so it is set before the completer, if there is one,
        // completes with null.
        SessionState sessionState = (SessionState) obj;
        SessionTransfer sessionTransfer = (SessionTransfer) this.target;
        sessionTransfer.sessionState = sessionState;
        Completer completer = sessionTransfer.completer;
        if (completer != null) {
            completer.set(null);
        }
    }

    @Override
    public final void onViewAttached(View view) {
    }

    /**
     * Reloads the state store from the graph's report provider.
     */
    @Override
    public final void refresh() {
        ((StateStore) ((ComponentGraph) this.target).reportProvider.get()).reload();
    }

    /**
     * Clears the cached results before refreshing the group holder.
     */
    @Override
    public final void releaseResources() {
        ComponentGraph componentGraph = (ComponentGraph) this.target;
        ((ResultCache) componentGraph.listProvider.get()).clear();
        ((SetDelegateHolder) componentGraph.groupProvider.get()).refresh();
    }

    /**
     * Builds a banner request from the loader's ad request, with a default size and
     * overrideDefaults set. The loader is taken from a newly assembled component and bounded by a
     * timeout. Results pass through mapper 14, and any Exception through mapper 15, both on the
     * loader's executor.
     */
    @Override
    public final Builder2 loadAd() {
        BannerAdLoader bannerAdLoader = (BannerAdLoader) this.target;
        AdGraph adGraph = bannerAdLoader.components.graph;
        CacheIndexSerializer cacheIndexSerializer = new CacheIndexSerializer(0);
        cacheIndexSerializer.context = bannerAdLoader.context;
        AdRequestParams adRequestParams = new AdRequestParams();
        adRequestParams.adUnitId = "adUnitId";
        adRequestParams.request = bannerAdLoader.adConfig.adRequest;
        adRequestParams.adSize = new zzq();
        adRequestParams.overrideDefaults = true;
        cacheIndexSerializer.requestConfig = adRequestParams.build();
        RecoveryBinding recoveryBinding = new RecoveryBinding(cacheIndexSerializer);
        OutputPrefix outputPrefix = new OutputPrefix();
        outputPrefix.value = bannerAdLoader.appInfo;
        PlaceholderSlot placeholderSlot = new PlaceholderSlot(outputPrefix);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        ListenableTask task = ListenableTask.from((Builder2) new AdLoaderComponent(adGraph, placeholderSlot, recoveryBinding).loaderProvider.get());
        // The timeout, in milliseconds, comes from the adLoadTimeoutMs flag and is scheduled on
        // the loader's scheduler.
        ListenableTask timedTask = (ListenableTask) TaskUtils.withTimeout(task, (Long) AdsSettings.instance.flags.get(FlagRegistry.adLoadTimeoutMs), TimeUnit.MILLISECONDS, bannerAdLoader.scheduler);
        AdResultMapper resultMapper = new AdResultMapper(14);
        TaskExecutor executor = bannerAdLoader.executor;
        return TaskUtils.catching(TaskUtils.transform(timedTask, resultMapper, executor), Exception.class, new AdResultMapper(15), executor);
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Advertises the two WebKit features this listener handles: message listening and
        // array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Type 17 sets the counter's status to 1 only for a valid response format; an invalid
            // one leaves the status as it was.
            case 17: {
                AdLoadedEvent adLoadedEvent = (AdLoadedEvent) obj;
                RequestCounter requestCounter = (RequestCounter) this.target;
                if (adLoadedEvent.response.format.isValid()) {
                    requestCounter.status = 1;
                }
                return;
            }
            // Types 20 to 22 deliver the metadata, event or update held in target to the listener
            // passed in.
            case 20:
                ((AdMetadataListener) obj).onMetadata((zzdjo) this.target);
                return;
            case 21:
                ((AdEventListener) obj).onEvent((AdEvent) this.target);
                return;
            case 22:
                ((AdStateListener) obj).onUpdate((AdUpdate) this.target);
                return;
            // Every other type delivers the ad error held in target to the error listener.
            default:
                ((AdErrorListener) obj).onError((zze) this.target);
                return;
        }
    }
}
