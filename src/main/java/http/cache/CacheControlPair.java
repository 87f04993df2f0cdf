/*
 * Mutable holder that pairs a request's CacheEntry with a response's CacheEntry.
 */
package http.cache;

import cacheentry.CacheEntry;

public final class CacheControlPair {
    public CacheEntry request;
    public CacheEntry response;
}
