/*
 * A suspend function object that emits a single null into the given collector and then returns.
 */
package app.action.flow

import kotlinx.coroutines.flow.FlowCollector

internal class EmitNullSuspendLambda :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collectorValue: FlowCollector<Any?>) {
        collectorValue.emit(null)
    }
}
