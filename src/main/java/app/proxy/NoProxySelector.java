/*
 * Shared ProxySelector whose select answers each non-null URI with a one-element list holding
 * Proxy.NO_PROXY.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/* Proxy selector that always connects directly, never through a proxy. */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException ex) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        // The ProxySelector contract requires IllegalArgumentException for a null URI.
        throw new IllegalArgumentException("uri must not be null");
    }
}
