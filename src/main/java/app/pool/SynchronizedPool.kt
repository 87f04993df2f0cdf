package app.pool

import androidx.core.util.Pools

// Thread-safe pool: every access to the underlying pool goes through the lock.
class SynchronizedPool(size: Int) : Pools.SimplePool<Any>(size) {
    @JvmField
    val lock: Any = Any()

    /**
     * Both overrides hold the same lock, so no two calls reach the parent pool at once.
     */
    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
