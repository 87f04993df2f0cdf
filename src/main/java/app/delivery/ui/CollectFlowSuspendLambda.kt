/*
 * Registers a builder with stage under key, then suspends collecting flow until it completes; mode
 * picks the builder and the collector variant.
 */
package app.delivery.ui

import app.shared.SharedLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowSuspendLambda(
    val stage: u7.y_2,
    val key: String,
    val flow: Flow<Any?>,
    val mode: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // Any nonzero mode takes the else branch; in both branches stage.b runs before collect
        // suspends.
        when (mode) {
            0 -> {
                val builder = DeliveryLambda(3)
                stage.b(builder, key)
                val collector = OnFinishCancelledContinuation(stage, 0)
                flow.collect(collector)
            }

            else -> {
                val builder = SharedLambda(9)
                stage.b(builder, key)
                val collector = OnFinishCancelledContinuation(stage, 1)
                flow.collect(collector)
            }
        }
    }
}
