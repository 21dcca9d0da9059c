/*
 * Holds a loosely typed set of public fields that different methods read as different things, so
 * each method expects its own setup. build checks the fields as registration values and packs them
 * into a Response; openConnection treats them as a download request, adds headers, follows
 * redirects and leaves the sent headers and redirect trail in properties and payload. start2 and
 * removeSocket use them as a listening socket, its thread and a socket set, while getEngine and
 * loadEngine use them as a lock, a Context and a promise guarded by a numeric state. closeQuietly
 * and decodeUrl are standalone helpers.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.lornerex.videoplayer.videoPlayer.castDevice.NanoHTTPD$ResponseException;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediaServer {
    /**
     * Read as a registration status in build, a port in start2, and an update state in getEngine,
     * where the log labels name 0 NO_UPDATE, 1 PENDING_UPDATE and 2 UPDATING.
     */
    public int state;
    public Object target;
    public Object extra;
    public Object attachment;
    public Object profile;
    public Object properties;
    public Object payload;

    public MediaServer() {
    }

    /**
     * Sets up the fields for openConnection: target is the URL, extra an ETag sent as If-Match,
     * attachment the custom headers and profile the byte range.
     */
    public MediaServer(RangeProfile profile, int state, String target, String extra, FileDownloadHeader header) {
        this.state = state;
        this.target = target;
        this.extra = extra;
        this.attachment = header;
        this.profile = profile;
    }

    /**
     * Null is skipped and any IOException from close is swallowed, so callers can use it in
     * finally blocks without masking an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException iOException) {
                return;
            }
        }
    }

    public static String decodeUrl(String str) {
        try {
            return URLDecoder.decode(str, "UTF8");
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            // Returns null rather than throwing when the charset is unavailable, so callers must
            // handle a null result.
            return null;
        }
    }

    public Response build() {
        // Collects a space-prefixed name for each missing value; for example state 0 with
        // properties null yields "Missing required properties: registrationStatus expiresInSecs".
        String string = this.state == 0 ? " registrationStatus" : "";
        if ((Long) this.properties == null) {
            string = string.concat(" expiresInSecs");
        }
        if ((Long) this.payload == null) {
            string = StringUtil.append(string, " tokenCreationEpochInSecs");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
        return new Response((String) this.target, this.state, (String) this.extra, (String) this.attachment, (Long) this.properties, (Long) this.payload, (String) this.profile);
    }

    public SingleThreadExecutor openConnection() throws IOException, IllegalAccessException {
        ConnectionFactory factory = TimeFormatter.connectionFactory;
        SingleThreadExecutor request = factory.create((String) this.target);
        FileDownloadHeader header = (FileDownloadHeader) this.attachment;
        if (header != null) {
            // Every value of each header name is added, so repeated headers are sent as separate
            // request properties.
            HashMap headerMap = header.b;
            if (headerMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    if (values != null) {
                        for (String value : (List<String>) values) {
                            ((URLConnection) request.connection).addRequestProperty(key, value);
                        }
                    }
                }
            }
        }
        long startOffset = ((RangeProfile) this.profile).startOffset;
        String etag = (String) this.extra;
        // A non-empty ETag makes the server answer only if the resource still matches, so a
        // resumed download does not mix two versions of the file.
        if (!TextUtils.isEmpty(etag)) {
            ((URLConnection) request.connection).addRequestProperty("If-Match", etag);
        }
        RangeProfile rangeProfile = (RangeProfile) this.profile;
        boolean forceNoRange = rangeProfile.forceNoRange;
        URLConnection urlConnection = (URLConnection) request.connection;
        if (!forceNoRange) {
            // A trial connection may use HEAD, when the global config allows it and the connection
            // is HTTP, to learn the response headers without the body.
            if (rangeProfile.trialConnect && DownloadConfig.instance.useHeadForTrial && urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).setRequestMethod("HEAD");
            }
            long endOffset = rangeProfile.endOffset;
            long currentOffset = rangeProfile.currentOffset;
            String range;
            // An end offset of -1 means open-ended: currentOffset 100 gives "bytes=100-";
            // otherwise the end offset is appended after the dash.
            if (endOffset == -1L) {
                int mode = DownloadUtils.mode;
                Locale locale = Locale.ENGLISH;
                range = "bytes=" + currentOffset + "-";
            } else {
                int mode = DownloadUtils.mode;
                Locale locale = Locale.ENGLISH;
                range = StringUtil.startBuilder(currentOffset, "bytes=", "-").append(endOffset).toString();
            }
            ((URLConnection) request.connection).addRequestProperty("Range", range);
        }
        // The default User-Agent is added only when the caller's headers do not set one.
        if (header == null || header.b == null || header.b.get("User-Agent") == null) {
            int mode = DownloadUtils.mode;
            Locale locale = Locale.ENGLISH;
            ((URLConnection) request.connection).addRequestProperty("User-Agent", "FileDownloader/1.7.7");
        }
        // Request properties are captured before connect because HttpURLConnection refuses to
        // report them once connected; the same copy is reused for every redirect hop.
        this.properties = urlConnection.getRequestProperties();
        ((URLConnection) request.connection).connect();
        ArrayList redirectedUrls = new ArrayList<>();
        this.payload = redirectedUrls;
        Map requestProperties = (Map) this.properties;
        int code = request.getResponseCode();
        String location = urlConnection.getHeaderField("Location");
        ArrayList visitedUrls = new ArrayList<>();
        int redirectCount = 0;
        // Codes 300, 301, 302, 303, 307 and 308 are followed by hand; each hop disconnects the old
        // connection, opens the Location URL and resends the saved headers.
        while (code == 301 || code == 302 || code == 303 || code == 300 || code == 307 || code == 308) {
            // A redirect with no Location header cannot be followed, so the connection is closed
            // and the response headers go into the error message.
            if (location == null) {
                Object[] objectArray = {code, ((URLConnection) request.connection).getHeaderFields()};
                int mode = DownloadUtils.mode;
                String message = String.format(Locale.ENGLISH,
                        "receive %d (redirect) but the location is null with response [%s]", objectArray);
                request.disconnect();
                throw new IllegalAccessException(message);
            }
            request.disconnect();
            request = factory.create(location);
            // Carry the original request headers over to the redirected request
            for (Map.Entry entry : (Set<Map.Entry>) requestProperties.entrySet()) {
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                if (values != null) {
                    for (String value : (List<String>) values) {
                        ((URLConnection) request.connection).addRequestProperty(key, value);
                    }
                }
            }
            visitedUrls.add(location);
            ((URLConnection) request.connection).connect();
            code = request.getResponseCode();
            location = ((URLConnection) request.connection).getHeaderField("Location");
            // The counter is checked after each hop connects, so a chain needing ten redirects
            // fails even if the tenth answer is final; the message lists every URL visited.
            if (++redirectCount >= 10) {
                Object[] objectArray = {visitedUrls};
                int mode = DownloadUtils.mode;
                String message = String.format(Locale.ENGLISH, "redirect too many times! %s", objectArray);
                request.disconnect();
                throw new IllegalAccessException(message);
            }
        }
        // The redirect trail is copied into payload only when the loop ends normally; if an
        // exception is thrown, payload keeps the empty list set before the first connect.
        redirectedUrls.addAll(visitedUrls);
        return request;
    }

    // serve, the cast web server's answer (ranges, ETag, 403), stands in CastWebServer, on NanoHTTPD.

    public void start2() throws IOException {
        ServerSocket serverSocket = new ServerSocket();
        this.target = serverSocket;
        // Binds to the port held in state on all local addresses before the listener thread
        // starts, so a port already in use fails here with an IOException.
        serverSocket.bind(new InetSocketAddress(this.state));
        Thread thread = new Thread(new SwitchRunnable(this, 7));
        this.attachment = thread;
        // A daemon thread does not keep the process alive after the other threads end.
        thread.setDaemon(true);
        ((Thread) this.attachment).setName("NanoHttpd Main Listener");
        ((Thread) this.attachment).start();
    }

    /**
     * Synchronized on this instance so removal from the shared socket set does not race with other
     * synchronized members.
     */
    public synchronized void removeSocket(Socket socket) {
        ((HashSet) this.extra).remove(socket);
    }

    /**
     * Returns a releaser from the current engine promise, replacing the promise when none exists
     * or it was rejected (state -1) and starting a load when an update is pending.
     */
    public LockReleaser getEngine() {
        Logger3.log("getEngine: Trying to acquire lock");
        Object lock = this.extra;
        LockReleaser lockReleaser;
        synchronized (lock) {
            Logger3.log("getEngine: Lock acquired");
            Logger3.log("refreshIfDestroyed: Trying to acquire lock");
            // The nested lock is on the same object and Java monitors are reentrant, so this inner
            // block cannot deadlock with the outer one.
            synchronized (this.extra) {
                Logger3.log("refreshIfDestroyed: Lock acquired");
                Promise engine = (EnginePromise) this.payload;
                // Only in state 0 is a callback attached to the existing engine, letting it react
                // once the promise settles.
                if (engine != null && this.state == 0) {
                    engine.then(new SwitchCallback(this, 17), new IndexedCallback(29));
                }
            }
            Logger3.log("refreshIfDestroyed: Lock released");
            Promise engine = (EnginePromise) this.payload;
            // A missing or rejected promise is replaced at once with a fresh load, and state
            // becomes 2 while loading.
            if (engine == null || ((AtomicInteger) engine.state).get() == -1) {
                this.state = 2;
                this.payload = this.loadEngine();
                Logger3.log("getEngine (NULL or REJECTED): Lock released");
                return ((EnginePromise) this.payload).acquire();
            }
            int current = this.state;
            // State 1 moves to 2 and starts a load before acquiring from the held promise; state 2
            // only acquires from the promise already held.
            if (current != 0) {
                if (current == 1) {
                    this.state = 2;
                    this.loadEngine();
                    Logger3.log("getEngine (PENDING_UPDATE): Lock released");
                    return ((EnginePromise) this.payload).acquire();
                }
                Logger3.log("getEngine (UPDATING): Lock released");
                return ((EnginePromise) this.payload).acquire();
            }
            Logger3.log("getEngine (NO_UPDATE): Lock released");
            lockReleaser = ((EnginePromise) this.payload).acquire();
        }
        return lockReleaser;
    }

    /**
     * Starts loading a new engine: attachment must be a Context for the event, the work runs on
     * the IO pool, and success and failure callbacks are registered before the promise is returned
     * so the caller can store it.
     */
    public EnginePromise loadEngine() {
        CuiName cuiName = CuiName.CUI_NAME_SDKINIT_SDKCORE;
        BiddingInfo biddingInfo = ActivityHelper.newEvent((Context) this.attachment, cuiName);
        biddingInfo.begin();
        EnginePromise promise = new EnginePromise();
        Logger3.log("loadJavascriptEngine > Before UI_THREAD_EXECUTOR");
        ThreadPools.ioPool.execute(new TaskRunnable(this, 7, promise));
        Logger3.log("loadNewJavascriptEngine: Promise created");
        promise.then(new ContextHolder(5, this, promise, biddingInfo, false), new Presenter(1, this, promise, biddingInfo, false));
        return promise;
    }
}
