package app.delivery.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Producer for a produced state: collects a flow derived from the controller's state for [key]
 * into the state scope. [mode] selects which flow and collector are used.
 */
class DeliveryTimeLoader<T>(
    private val controller: u7.y_2,
    private val key: String,
    private val mode: Int,
) : suspend (ProduceStateScope<T>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<T>) {
        // The flow is read once per producer run; later replacement of the source does not reach a
        // flow already being collected.
        val stateFlow = controller.b.A.asStateFlow()
        when (mode) {
            // Mode 0 pairs the entry flow flag 0 with collector 0; every other mode uses flag 1
            // and collector 5.
            0 -> KeyedEntryFlow(stateFlow, scope, controller, key, 0).distinctUntilChanged()
                .collect(ScopeValueCollector(scope, 0))

            else -> KeyedEntryFlow(stateFlow, scope, controller, key, 1).distinctUntilChanged()
                .collect(ScopeValueCollector(scope, 5))
        }
    }
}
