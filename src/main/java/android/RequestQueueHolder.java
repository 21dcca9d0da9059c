/*
 * Holds one process-wide request queue, built lazily by the first constructor call, and submits
 * string HTTP requests to it. When a registry flag is on, the queue comes from
 * RequestQueueFactory. Otherwise it is assembled here from a disk cache and a network client and
 * then started. performRequest relies on that static queue, so a holder must be constructed before
 * any request is made.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaqm;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueHolder {
    public static RequestQueue requestQueue;
    public static final Object lock = new Object();

    public RequestQueueHolder(Context context) {
        // Falls back to the given context when it has no application context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // The static lock makes concurrent constructors build the queue once; later constructors
        // change nothing.
        synchronized (lock) {
                if (requestQueue == null) {
                    // The registry is initialized before its flag is read.
                    FlagRegistry.initialize(context);
                    Flag flag = FlagRegistry.queueFactoryFlag;
                    if (((Boolean) SharedState.instance.flagReader.read(flag)).booleanValue()) {
                        requestQueue = RequestQueueFactory.create(context);
                    } else {
                        NetworkClient networkClient = new NetworkClient(17);
                        Context applicationContext = context.getApplicationContext();
                        ServiceRegistry2 serviceRegistry2 = new ServiceRegistry2(applicationContext);
                        requestQueue = new RequestQueue(new DiskCache(serviceRegistry2), networkClient);
                        // Only this branch calls start here.
                        requestQueue.start();
                    }
                }
        }
    }

    /**
     * Wraps method code i, the URL, headers and body in a string request tied to a new future,
     * queues it and returns the future straight away. When logging is enabled, the request's
     * headers and body are logged before it is queued.
     */
    public static ResponseFuture performRequest(int i, String str, HashMap hashMap, byte[] bArr) {

        ResponseFuture responseFuture = new ResponseFuture();

        GservicesQuery gservicesQuery = new GservicesQuery(str, 6, responseFuture);

        JsonUtils2 jsonUtils2 = new JsonUtils2();

        HttpStringRequest httpStringRequest = new HttpStringRequest(i, str, responseFuture, gservicesQuery, bArr, hashMap, jsonUtils2);
        if (JsonUtils2.isEnabled()) {
            try {
                if (false) {
                    throw (zzaqm) null;
                }
                Map headers = httpStringRequest.getHeaders();
                if (bArr == null) {
                    bArr = null;
                }
                if (JsonUtils2.isEnabled()) {
                    jsonUtils2.logEvent("onNetworkRequest", new CacheIndexStore(str, "GET", headers, bArr));
                }
            } catch (zzaqm e) {
                AdLog.log(e.getMessage());
            }
        }
        // Throws if no holder has been constructed yet, since requestQueue is still null.
        requestQueue.add2(httpStringRequest);
        return responseFuture;
    }
}
