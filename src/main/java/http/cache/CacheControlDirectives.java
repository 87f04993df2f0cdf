/*
 * Shared Ktor HeaderValue constants for the Cache-Control directives no-store, no-cache, private,
 * only-if-cached and must-revalidate, each created without parameters.
 */
package http.cache;

import io.ktor.http.HeaderValue;

import kotlin.collections.EmptyList;

public abstract class CacheControlDirectives {
    public static final HeaderValue NO_CACHE;
    public static final HeaderValue NO_STORE;
    public static final HeaderValue ONLY_IF_CACHED;
    public static final HeaderValue PRIVATE;
    public static final HeaderValue MUST_REVALIDATE;

    static {
        NO_STORE = new HeaderValue("no-store", EmptyList.INSTANCE);
        // All five constants use the same empty parameter list.
        EmptyList l = EmptyList.INSTANCE;
        NO_CACHE = new HeaderValue("no-cache", l);
        PRIVATE = new HeaderValue("private", l);
        ONLY_IF_CACHED = new HeaderValue("only-if-cached", l);
        MUST_REVALIDATE = new HeaderValue("must-revalidate", l);
    }
}
