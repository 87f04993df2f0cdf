@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package af1

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of k0_2 kind 0 (drop(1)): the first value only counts as skipped, every later value is
 * passed on to downstream. skipped holds how many values were skipped so far.
 */
class DropFirstCollector(
    @JvmField val skipped: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (skipped.element >= 1) {
            downstream.emit(value)
        } else {
            skipped.element++
        }
    }
}
