package app.cache

/**
 * A lazy value that can be dropped: [value] builds it once with [initializer] under [lock]; setting
 * [cachedValue] to null (under [lock]) makes the next read build a new one.
 */
class LazyValue(private val initializer: () -> Any?) {
    @JvmField val lock = Any()

    @Volatile
    @JvmField
    var cachedValue: Any? = null

    val value: Any?
        get() {
            cachedValue?.let { return it }
            synchronized(lock) {
                return cachedValue ?: initializer().also { cachedValue = it }
            }
        }
}
