package app.pool

import e3.o_2

// Thread-safe pool: every access to the underlying pool goes through the lock.
class SynchronizedPool(size: Int) : o_2(size) {
    @JvmField
    val lock: Any = Any()

    /**
     * Both overrides hold the same lock, so no two calls reach the parent pool at once.
     */
    override fun a(instance: Any): Boolean {
        synchronized(lock) {
            return super.a(instance)
        }
    }

    override fun c(): Any? {
        synchronized(lock) {
            return super.c()
        }
    }
}
