/*
 * Holds a full set of okhttp client settings filled with fixed defaults: no cookies, system DNS,
 * no authentication, redirects followed, retries on connection failure, and 10000 for each of the
 * three timeouts. The proxy and the timeouts are the only non-final fields. The two interceptor
 * lists start empty.
 */
package unnamed;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientConfig {
    public final Dispatcher dispatcher = new Dispatcher();
    /**
     * The constructor leaves this null.
     */
    public Proxy proxy;
    /**
     * Application-level and network-level interceptors are kept as separate mutable lists.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final boolean fastFallback;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Dns dns;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientConfig() {
        super();
        // reading the field makes sure okhttp's Util is initialized
        TimeZone timeZone = Util.UTC;
        // Every call gets EventListener.NONE.
        this.eventListenerFactory = call -> EventListener.NONE;
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        this.authenticator = Authenticator.NONE;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieJar.NO_COOKIES;
        this.dns = Dns.SYSTEM;
        // Proxy authentication uses the same NONE authenticator.
        this.proxyAuthenticator = this.authenticator;
        this.socketFactory = SocketFactory.getDefault();
        // TLS connection specs are listed before cleartext.
        this.connectionSpecs = Util.immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
        // HTTP/2 is offered ahead of HTTP/1.1.
        this.protocols = Util.immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1);
        this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

}
