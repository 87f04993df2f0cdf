package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector

// Ignores the upstream value and emits the transform's current result instead.
internal class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: () -> Any?,
) : FlowCollector<Any?> {
    /**
     * Transform runs at emit time, so each value reflects state at that moment.
     */
    override suspend fun emit(value: Any?) = collector.emit(transform())
}
