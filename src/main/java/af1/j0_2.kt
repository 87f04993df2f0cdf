@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package af1

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of k0_2 kind 0 (drop(1)): the first value only counts as skipped, every later value is
 * passed on to b. a holds how many values were skipped so far.
 */
class j0_2(
    @JvmField val a: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val b: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (a.element >= 1) {
            b.emit(value)
        } else {
            a.element++
        }
    }
}
