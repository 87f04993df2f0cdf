/*
 * Keeps twelve boolean flags behind one shared coroutine Mutex, and each flag has one suspend
 * method that sets it from a caller-supplied block. A flag changes only from false to true. Once a
 * block returns true, later calls skip that block. If the block returns false, the next call runs
 * it again. isAllSet takes the same lock and combines eleven of the flags.
 */
package app.productdetail4

import kotlinx.coroutines.sync.Mutex

class StateFlags {
    /**
     * This one lock guards every setter and isAllSet, so at most one block runs at a time across
     * all flags.
     */
    @JvmField
    val mutex = Mutex()
    @JvmField
    var ready = false
    @JvmField
    var visible = false
    @JvmField
    var active = false
    @JvmField
    var locked = false
    @JvmField
    var valid = false
    @JvmField
    var connected = false
    @JvmField
    var loaded = false
    @JvmField
    var dirty = false
    @JvmField
    var sealed = false
    @JvmField
    var open = false
    @JvmField
    var synced = false
    @JvmField
    var closed = false

    /**
     * Gets its result by running block only while ready is false and storing what it returns.
     * Block runs with the mutex held, and Mutex is not reentrant, so calling another method of
     * this object from inside block suspends forever.
     */
    suspend fun checkReady(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!ready) {
                ready = block.invoke()
            }
        } finally {
            // Unlocking in finally frees the mutex even if block throws, and ready then keeps its
            // earlier value.
            mutex.unlock()
        }
    }

    /**
     * Sets visible by the same pattern as checkReady.
     */
    suspend fun trackBuyback(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!visible) {
                visible = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkActive(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!active) {
                active = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkLocked(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!locked) {
                locked = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkValid(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!valid) {
                valid = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sets connected by the same pattern.
     */
    suspend fun trackDelayedPayment(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!connected) {
                connected = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkLoaded(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!loaded) {
                loaded = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sets dirty by the same pattern.
     */
    suspend fun trackProductCode(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!dirty) {
                dirty = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkSealed(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!sealed) {
                sealed = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sets open by the same pattern.
     */
    suspend fun trackQuickOrder(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!open) {
                open = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkSynced(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!synced) {
                synced = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sets closed by the same pattern.
     */
    suspend fun trackServices(block: suspend () -> Boolean) {
        mutex.lock()
        try {
            if (!closed) {
                closed = block.invoke()
            }
        } finally {
            mutex.unlock()
        }
    }

    // The loaded flag is not part of this check.
    suspend fun isAllSet(): Boolean {
        mutex.lock()
        return try {
            // Reading under the lock means no block can be partway through a flag update. For
            // example, with every flag true except loaded, this still returns true.
            ready && visible && active && locked && valid &&
                connected && dirty && sealed && open && synced && closed
        } finally {
            mutex.unlock()
        }
    }
}
