package app.cache

// Cache identity given by an id, optionally allowing counted duplicates.
data class IdentityInfo(
    override val id: String,
    override val allowCountedDuplicates: Boolean,
) : CacheConfig {}
