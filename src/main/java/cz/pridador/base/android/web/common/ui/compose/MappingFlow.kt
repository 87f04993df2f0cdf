/*
 * Emits once per upstream emission, but each value is the transform's result at that moment; the
 * upstream values themselves are discarded.
 */
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow(
    private val upstream: Flow<*>,
    private val transform: () -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            MappingCollector(collector, transform)
        )
    }
}
