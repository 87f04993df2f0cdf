package app.di.modules2

import io.ktor.client.HttpClient

/**
 * One client per feature key, null included; a newer variable key replaces the old client.
 */
internal object ClientCache {
    private val cache = mutableMapOf<String?, CachedClient>()

    fun getOrCreate(
        featureKey: String?,
        variableKey: String,
        create: () -> HttpClient,
    ): HttpClient {
        // The stale client is closed and dropped before create() runs, so a throwing create leaves
        // no entry for the feature key.
        val cached = cache[featureKey]
        val reuse = cached?.takeIf { it.variableKey == variableKey }?.client
        // a client built for another variable key is closed and rebuilt
        if (cached != null && cached.variableKey != variableKey) {
            cached.client.close()
            cache.remove(featureKey)
        }
        // Reuse only when the stored variable key matches exactly.
        if (reuse != null) return reuse

        val fresh = create()
        // Overwrites any entry for this feature key; at most one client per key is kept.
        cache[featureKey] = CachedClient(variableKey, fresh)
        return fresh
    }
}
