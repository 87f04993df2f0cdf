/*
 * Identity function on CacheConfig; it is passed as scrollTo where the value should stay as it is.
 */
package payment.subscription.mapping

import app.cache.CacheConfig

internal val IdentityStateMapper: (CacheConfig) -> CacheConfig = { it }
