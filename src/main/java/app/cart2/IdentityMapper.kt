/*
 * Returns the given cache config unchanged, as a no-op mapping.
 */
package app.cart2

import app.cache.CacheConfig

internal object IdentityMapper : Function1<CacheConfig, CacheConfig> {
    override fun invoke(it: CacheConfig) = it
}
