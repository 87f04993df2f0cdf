@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package af1

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector of k0_2 kind 1 (take(1)): passes the first value on to downstream and then aborts the upstream
 * with an AbortFlowException owned by owner, which k0_2 catches for this collection only. count counts the
 * values consumed.
 */
class TakeFirstCollector(
    @JvmField val count: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val owner: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        count.element++
        downstream.emit(value)
        throw AbortFlowException(owner)
    }
}
