package app.mvi

import java.util.concurrent.atomic.AtomicInteger

class OneShotEvent<out T>(@JvmField val value: T?) {

    @JvmField
    val consumedFlag: AtomicInteger = AtomicInteger(0)

    // Hands out the value only on the first call; later calls get null.
    fun consume(): T? {
        // compareAndSet from 0 to 1 lets exactly one caller win, even when several threads call at
        // once.
        if (this.consumedFlag.compareAndSet(0, 1)) {
            return this.value
        }
        return null
    }

    override fun toString(): String {
        // Reports consumption without setting the flag, so calling toString does not consume the
        // value.
        val z = this.consumedFlag.get() != 0
        return "EventWithValue(" + this.value + ", consumed=" + z + ")"
    }
}
