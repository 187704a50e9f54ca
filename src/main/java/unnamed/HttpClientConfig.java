package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

/**
 * Defaults: retries, fast fallback and both redirect kinds are on, with no authentication, no
 * cookies, system DNS and the default socket factory. Only proxy and the timeouts can be
 * reassigned; the interceptor lists start empty.
 */
public final class HttpClientConfig {
    public final GlobalHook dispatcher = new GlobalHook(8);
    public TaskFactory proxy;
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final EventListenerFactory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final boolean fastFallback;
    public final AuthHandler authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final ClientDefaults cookieJar;
    public final ClientDefaults dns;
    public final AuthHandler proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostVerifier hostnameVerifier;
    public final CertificatePins certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientConfig() {
        super();
        // reading the field makes sure HttpUtil is initialized
        TimeZone timeZone = HttpUtil.DEFAULT_TIME_ZONE;
        this.eventListenerFactory = new EventListenerFactory();
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        this.authenticator = AuthHandler.NONE;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = ClientDefaults.NO_COOKIES;
        this.dns = ClientDefaults.SYSTEM_DNS;
        // Must follow the authenticator assignment; read earlier, the final field would still be
        // null.
        this.proxyAuthenticator = this.authenticator;
        this.socketFactory = SocketFactory.getDefault();
        this.connectionSpecs = WebClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = WebClient.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.certificatePinner = CertificatePins.DEFAULT;
        // All three timeouts start at 10000 and stay mutable.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

}
