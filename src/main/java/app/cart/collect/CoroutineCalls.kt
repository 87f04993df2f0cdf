@file:Suppress("UNCHECKED_CAST")

package app.cart.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx-coroutines suspend functions in their compiled form, for the compiled coroutine bodies that call them
 * with their own continuation (Kotlin cannot pass a continuation to a suspend function by hand).
 */
object CoroutineCalls {

    /**
     * kotlinx.coroutines.delay(timeMillis) (DelayKt.delay(long, Continuation)): returns COROUTINE_SUSPENDED while
     * the delay runs (the continuation is then resumed with Unit), or Unit when it did not suspend.
     */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
