package http.cache;

import app.dispatch.CacheDirective;

import kotlin.collections.EmptyList;

public abstract class CacheControlDirectives {
    public static final CacheDirective NO_CACHE;
    public static final CacheDirective NO_STORE;
    public static final CacheDirective ONLY_IF_CACHED;
    public static final CacheDirective PRIVATE;
    public static final CacheDirective MUST_REVALIDATE;

    static {
        // Every directive has an empty parameter list; NO_STORE uses the same EmptyList.INSTANCE
        // as l.
        NO_STORE = new CacheDirective("no-store", EmptyList.INSTANCE);
        EmptyList l = EmptyList.INSTANCE;
        NO_CACHE = new CacheDirective("no-cache", l);
        PRIVATE = new CacheDirective("private", l);
        ONLY_IF_CACHED = new CacheDirective("only-if-cached", l);
        MUST_REVALIDATE = new CacheDirective("must-revalidate", l);
    }
}
