/*
 * Turns a family, weight and two int values into a font request and returns its state. A shared
 * lock object guards a cache that maps requests to results. The weight is first shifted by the
 * interceptor's adjustment. The cache is checked under the lock, the load runs outside it, and
 * only a loaded result is stored. Because the lock and dispatcher come from FontResolverDefaults,
 * every resolver built here shares one cache.
 */
package ui.text.font;

import app.auth.storage.MultiLambda;
import app.auth.storage.SwitchingLambda;
import app.cache.CacheMap;
import app.compat3.ApiAccess;
import app.messaging.internal.CoroutineHelpers;
import app.messaging.internal.TaskHolder;
import app.version.BundleConverter;

public final class FontFamilyResolver implements FontFamilyResolver2 {

    public final FontLoaderSettings platformLoader;
    public final AndroidFontResolveInterceptor interceptor;
    public final MultiLambda resultCache;
    public final TaskHolder lock;
    public final FontLoaderContext scope;
    public final BundleConverter mutex;

    /**
     * The lock always comes from FontResolverDefaults.DEFAULT_CACHE_LOCK and the scope always uses
     * DEFAULT_DISPATCHER; only the loader settings and the interceptor vary from one instance to
     * another.
     */
    public FontFamilyResolver(FontLoaderSettings fontLoaderSettings, AndroidFontResolveInterceptor androidFontResolveInterceptor) {
        TaskHolder lock = FontResolverDefaults.DEFAULT_CACHE_LOCK;
        FontLoaderContext scope = new FontLoaderContext(FontResolverDefaults.DEFAULT_DISPATCHER);
        BundleConverter mutex = new BundleConverter(5);
        this.platformLoader = fontLoaderSettings;
        this.interceptor = androidFontResolveInterceptor;
        this.lock = lock;
        this.scope = scope;
        this.mutex = mutex;
        this.resultCache = new MultiLambda(4, this);
    }

    /**
     * Returns a cached state if it is still loaded. Otherwise it loads one and caches it only when
     * it reports isLoaded. Load failures are rethrown as IllegalStateException with the original
     * exception as the cause.
     */
    public final FontRequestState loadTypeface(FontRequest fontRequest) {
        TaskHolder taskHolder = this.lock;
        SwitchingLambda switchingLambda = new SwitchingLambda(this, 2, fontRequest);
        // taskHolder.primary is the monitor and taskHolder.secondary is the cache map; every
        // access to the map happens inside this monitor.
        synchronized (((ApiAccess) taskHolder.primary)) {
            FontRequestState fontRequestState = (FontRequestState) ((CacheMap) taskHolder.secondary).get(fontRequest);
            if (fontRequestState != null) {
                // A cached result is reused only while it still reports isLoaded(); otherwise it is dropped.
                if (fontRequestState.isLoaded()) {
                    return fontRequestState;
                }
                ((CacheMap) taskHolder.secondary).remove(fontRequest);
            }
        }
        // The load runs without holding the lock, so a slow load does not block other lookups. As
        // a result, two threads that both miss the same request may both load it.
        FontRequestState fontRequestState2;
        try {
            fontRequestState2 = (FontRequestState) switchingLambda.invoke(new SwitchingLambda(taskHolder, 3, fontRequest));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (((ApiAccess) taskHolder.primary)) {
            // The first loaded result stored wins. A caller that lost the race still gets back its
            // own result, which is not cached.
            if (((CacheMap) taskHolder.secondary).get(fontRequest) == null && fontRequestState2.isLoaded()) {
                ((CacheMap) taskHolder.secondary).put(fontRequest, fontRequestState2);
            }
        }
        return fontRequestState2;
    }

    /**
     * Applies the interceptor's weight adjustment and then loads through the shared cache. For
     * example, weight 400 with adjustment 300 passes 700 to coerceInInt with bounds 1 and 1000,
     * while adjustment 0 or Integer.MAX_VALUE keeps the original FontWeight object. The two int
     * arguments pass through unchanged.
     */
    public final FontRequestState resolve(FontFamily fontFamily, FontWeight fontWeight, int i, int i2) {
        FontWeight fontWeight2;
        AndroidFontResolveInterceptor androidFontResolveInterceptor = this.interceptor;
        int i3 = androidFontResolveInterceptor.fontWeightAdjustment;
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            fontWeight2 = new FontWeight(CoroutineHelpers.coerceInInt(fontWeight.weight + i3, 1, 1000));
        } else {
            fontWeight2 = fontWeight;
        }
        // Throws NullPointerException here if platformLoader is null, before any request is built.
        this.platformLoader.getClass();
        return loadTypeface(new FontRequest(fontFamily, fontWeight2, i, i2, null));
    }
}
