/*
 * Returns the given CacheConfig unchanged, usable as a (CacheConfig) -> CacheConfig function.
 */
package account.menu2

import app.cache.CacheConfig

internal object IdentityMapper : (CacheConfig) -> CacheConfig {
    override fun invoke(value: CacheConfig): CacheConfig {
        return value
    }
}
