package app.privacy

import kotlinx.coroutines.flow.FlowCollector
import state.FailureState
import kotlin.collections.emptyList
import app.mvi.OneShotEvent

/**
 * Shared body of several small suspend lambdas, selected by [kind]:
 * kinds 0 and 1 emit [t_2.a] to the collector, kind 2 emits a [FailureState],
 * and any other kind returns the event only when the count is 1.
 */
class ConsentCollectorLambda(private val kind: Int) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> (input as FlowCollector<Any?>).emit(kotlin.collections.emptyList<Nothing>())
            1 -> (input as FlowCollector<Any?>).emit(kotlin.collections.emptyList<Nothing>())
            2 -> (input as FlowCollector<Any?>).emit(FailureState(true))
            else -> {
                val event = input as OneShotEvent<*>
                val count = (argument as Number).toInt()
                // A count other than 1 yields null, so the event is returned only when the count
                // is exactly 1.
                return if (count == 1) event else null
            }
        }
        // Emitting kinds return Unit once the emit has completed.
        return Unit
    }
}
