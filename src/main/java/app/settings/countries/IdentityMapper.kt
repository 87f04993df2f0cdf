/*
 * Returns the given CacheConfig unchanged, as a mapping function object.
 */
package app.settings.countries

import app.cache.CacheConfig

object InvoiceFilterMapperImpl : (CacheConfig) -> CacheConfig {

    override fun invoke(it: CacheConfig): CacheConfig = it

}
