package app.cache

// Returns the given cache config unchanged.
object IdentityMapper : Function1<CacheConfig, CacheConfig> {
    /**
     * Returns the same instance, with no copy and no change.
     */
    override fun invoke(it: CacheConfig): CacheConfig = it
}
