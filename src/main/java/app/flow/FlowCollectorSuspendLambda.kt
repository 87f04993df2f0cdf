/*
 * Runs as a suspend function over a flow collector, picking its work from an integer kind: 0
 * streams the holder's log entries, and any other value emits a single value from the holder.
 */
package app.flow

import app.drawing.ActionModelHolder
import app.logging.LoggingHandler
import app.ui.content.mapIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class FlowCollectorSuspendLambda(private val kind: Int, private val source: ActionModelHolder) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the repository is not a LoggingHandler.
                val loggingHandler = source.repository as LoggingHandler
                // The upstream flow runs on Dispatchers.Default, and the entries are collected
                // through mapIn with the holder as extra.
                loggingHandler.logEntries()
                    .flowOn(Dispatchers.Default)
                    .collect(collector.mapIn(extra = source))
            }

            else -> {
                // This branch emits exactly one value and then completes.
                val value = source.valueProvider()
                collector.emit(value)
            }
        }
    }
}
