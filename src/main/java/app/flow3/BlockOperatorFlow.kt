package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Flow operator over an upstream flow and one suspend function, [kind] picks the operator:
 * 2 drops values while the Boolean [block] holds for them (dropWhile), 5 runs [block] on each value
 * before passing the value on (onEach); the two-argument form runs [block] on the downstream
 * collector before the upstream is collected (onStart).
 * The callers build it as `BlockOperatorFlow(flow, block, kind)` and `BlockOperatorFlow(flow, block)`.
 */
class BlockOperatorFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Int,
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, block: Function2<Any?, Any?, Any?>) : this(upstream, block, ON_START)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // ProductLoadLambda: snapshotFlow { flag } -> kind 2 with { !it } -> filter { !it } -> first():
            // waits for the flag to turn true, then for it to turn false again.
            DROP_WHILE -> upstream.dropWhile(block as suspend (Any?) -> Boolean).collect(collector)
            ON_EACH -> upstream.onEach(block as suspend (Any?) -> Unit).collect(collector)
            ON_START -> upstream.onStart(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // No caller builds another kind.
            else -> throw UnsupportedOperationException("BlockOperatorFlow kind $kind")
        }
    }

    companion object {
        const val DROP_WHILE = 2
        const val ON_EACH = 5
        const val ON_START = -1
    }
}
