/*
 * Holds the settings for an HTTP client. These are either the defaults set by the no-argument
 * constructor or a copy of an existing NetworkClient's settings. Most fields are final once set.
 * The proxy, SSL socket factory, certificate chain cleaner and the connect, read and write
 * timeouts stay assignable after construction.
 */
package android;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClientConfig {
    public final MultiTypeHolder3 connectionPool;
    public final List connectionSpecs;
    public final CookieStorage cookieJar;
    public final FileStoreSettings dispatcher;
    public final PrefsAdRequestHelper dns;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final HostnameVerifier hostnameVerifier;
    public final ConnectionPolicy proxyAuthenticator;
    public final ConnectionPolicy authenticator;
    public final boolean retryOnConnectionFailure;
    public final SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public final int callTimeout;
    /**
     * Both interceptor lists start empty and belong to this object. The copy constructor adds the
     * source's entries to them instead of sharing the source's lists.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final ProxySelector proxySelector;
    public Proxy proxy;
    public final List protocols;
    public CursorUtils certificateChainCleaner;
    public final PinningConfig certificatePinner;
    public final ConnectionPolicy routeDatabase;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public final int pingInterval;

    /**
     * Default settings: redirects, SSL redirects and retry on connection failure are on. Connect,
     * read and write timeouts are 10000 each, and call timeout and ping interval are 0. The proxy,
     * SSL socket factory and certificate chain cleaner stay null.
     */
    public HttpClientConfig() {
        this.dispatcher = new FileStoreSettings(3);
        this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
        this.cookieJar = new CookieStorage();
        // Some platforms have no system-wide proxy selector
        ProxySelector selector = ProxySelector.getDefault();
        if (selector == null) {
            selector = new FallbackProxySelector();
        }
        this.proxySelector = selector;
        this.dns = PrefsAdRequestHelper.DEFAULT;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = PinningConfig.DEFAULT;
        // One shared NONE policy serves as both the proxy authenticator and the server
        // authenticator.
        ConnectionPolicy defaultAuthenticator = ConnectionPolicy.NONE;
        this.proxyAuthenticator = defaultAuthenticator;
        this.authenticator = defaultAuthenticator;
        this.connectionPool = new MultiTypeHolder3(12);
        this.routeDatabase = ConnectionPolicy.DEFAULT;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.callTimeout = 0;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 0;
    }

    /**
     * Copies every setting from the given client. Objects such as the dispatcher, connection pool
     * and cookie jar are shared by reference, not duplicated. Interceptors, however, go into this
     * object's own lists, so adding an interceptor here leaves the client's lists unchanged.
     */
    public HttpClientConfig(NetworkClient builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.connectionSpecs = builder.connectionSpecs;
        this.protocols = builder.protocols;
        this.interceptors.addAll(builder.interceptors);
        this.networkInterceptors.addAll(builder.networkInterceptors);
        this.cookieJar = builder.cookieJar;
        this.proxySelector = builder.proxySelector;
        this.dns = builder.dns;
        this.socketFactory = builder.socketFactory;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.routeDatabase = builder.routeDatabase;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.pingInterval = builder.pingInterval;
    }
}
