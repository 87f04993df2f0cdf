/*
 * Passes each CacheConfig through unchanged; serves as KeyedItemList's key function.
 */
package app.flow.continuation3

import app.cache.CacheConfig

// Returns the item unchanged.
object IdentityMapper : Function1<CacheConfig, CacheConfig> {
    override fun invoke(config: CacheConfig): CacheConfig = config
}
