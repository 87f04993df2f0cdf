package app.quickorder.payment

import app.cache.CacheConfig

/**
 * Returns the config unchanged; the index only tells the three shared instances apart, which all
 * behave alike.
 */
class QuickOrderIdentity(
    val identityIndex: Int
) : (CacheConfig) -> CacheConfig {
    override fun invoke(params: CacheConfig): CacheConfig = params

    companion object {
        @JvmField
        val IDENTITY_FIRST = QuickOrderIdentity(0)
        @JvmField
        val IDENTITY_SECOND = QuickOrderIdentity(1)
        @JvmField
        val IDENTITY_THIRD = QuickOrderIdentity(2)
    }
}
