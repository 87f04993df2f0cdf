@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package af1

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector of k0_2 kind 1 (take(1)): passes the first value on to b and then aborts the upstream
 * with an AbortFlowException owned by c, which k0_2 catches for this collection only. a counts the
 * values consumed.
 */
class g_2(
    @JvmField val a: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val b: FlowCollector<Any?>,
    @JvmField val c: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        a.element++
        b.emit(value)
        throw AbortFlowException(c)
    }
}
