/*
 * Collects the flow into a Compose MutableState through StateSetterCollector, passing 3 when
 * variant is 0 and 7 otherwise; it suspends until the flow completes.
 */
package ui.lifecycle

import androidx.compose.runtime.MutableState
import app.delivery.ui.StateSetterCollector
import kotlinx.coroutines.flow.Flow

class CollectFlowSuspend(
    val flow: Flow<Any?>,
    val source: MutableState<Any?>,
    val variant: Int
) {
    final suspend fun collectSource() {
        when (variant) {
            0 -> flow.collect(StateSetterCollector(source, 3))
            else -> flow.collect(StateSetterCollector(source, 7))
        }
    }
}
