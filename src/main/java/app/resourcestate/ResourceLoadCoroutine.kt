/*
 * Runs one load for a given input. It emits Loading first, then either Success with the result
 * paired with the load's start time, or Error with the thrown cause.
 */
package app.resourcestate

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class ResourceLoadCoroutine(
    private val block: suspend (arg: Any?) -> Any?,
    private val input: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Pair<Any?, Instant>>>) {
        collector.emit(ResourceState.Loading)
        try {
            // The time is taken before the block runs, so the data's age counts from the start of
            // the load.
            val startTime = Clock.System.now()
            val result = block(input)
            collector.emit(ResourceState.Success(Pair(result, startTime)))
        } catch (cause: Throwable) {
            collector.emit(ResourceState.Error(cause))
        }
    }
}
