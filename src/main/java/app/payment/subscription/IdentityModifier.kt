/*
 * Casts any input to CacheConfig and returns the same object; any other type throws
 * ClassCastException.
 */
package app.payment.subscription

import app.cache.CacheConfig

object IdentityModifier : (Any) -> Any {

    override fun invoke(param: Any): Any {
        return param as CacheConfig
    }
}
