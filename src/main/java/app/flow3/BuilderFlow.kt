package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Cold flows built by the library's builders, [kind] picks which:
 * - `BuilderFlow(block)`: `flow { }` (SafeFlow), the suspend lambda runs on the collector for each collection;
 * - `BuilderFlow(1, value)`: `flowOf(value)`, one value and done (callers: `merge(BuilderFlow(1, Unit), source)`,
 *   `zipCodeValidation = BuilderFlow(1, null)`, use cases executed on `BuilderFlow(1, params)`).
 * Callers collect it or cast their upstream to it.
 */
class BuilderFlow private constructor(
    @JvmField val kind: Int,
    @JvmField val block: Function2<Any?, Any?, Any?>?,
    @JvmField val value: Any?,
) : Flow<Any?> {

    constructor(block: Function2<Any?, Any?, Any?>) : this(BLOCK, block, null)

    constructor(kind: Int, value: Any?) : this(kind, null, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            BLOCK -> flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            FLOW_OF -> flowOf(value).collect(collector)
            // BuilderFlow(26, flow) (RouterProxyViewModel) is the only other kind built; its body is not known.
            else -> throw UnsupportedOperationException("BuilderFlow kind $kind")
        }
    }

    companion object {
        const val BLOCK = -1
        const val FLOW_OF = 1
    }
}
