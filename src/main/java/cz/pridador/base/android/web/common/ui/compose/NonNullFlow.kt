/*
 * Flow that uses upstream values only as triggers. On each one it emits the supplier's current
 * result, and it skips that emission when the supplier returns null.
 */
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlow(
    private val source: Flow<Any?>,
    private val supplier: () -> Any?,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { event ->
            supplier()?.let { value ->
                collector.emit(value)
            }
        }
    }
}
