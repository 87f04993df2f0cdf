package app.privacy

import app.cache.CacheConfig

/**
 * Returns the given [CacheConfig] unchanged.
 */
object IdentityMapper : Function1<CacheConfig, CacheConfig> {
    /**
     * The same instance is returned, so callers share it with the input.
     */
    override fun invoke(cacheConfig: CacheConfig): CacheConfig = cacheConfig
}
