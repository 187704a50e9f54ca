package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.HttpUrl;

/**
 * Client defaults under one name: DEFAULT (kind 0) the default settings of an API client,
 * NO_COOKIES (kind 1) a cookie jar that keeps nothing, SYSTEM_DNS (kind 2) the system resolver.
 */
public final class ClientDefaults implements CookieJar, Dns {
    /**
     * Shared instances. Each one implements both interfaces whatever its kind.
     */
    public static final ClientDefaults DEFAULT = new ClientDefaults(0);
    public static final ClientDefaults NO_COOKIES = new ClientDefaults(1);
    public static final ClientDefaults SYSTEM_DNS = new ClientDefaults(2);

    public final int kind;

    public ClientDefaults(int kind) {
        this.kind = kind;
    }

    /**
     * Discards every cookie. Nothing is stored.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Always empty, since nothing is ever saved.
        return Collections.emptyList();
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A null host fails as an unknown host, not with a NullPointerException.
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        // All addresses of the host. An unresolvable host throws UnknownHostException.
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}
