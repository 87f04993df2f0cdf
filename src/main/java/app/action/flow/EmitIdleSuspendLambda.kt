/*
 * A suspend function object that, when invoked, emits ResourceState.Idle once to the given
 * collector and then returns.
 */
package app.action.flow

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class EmitIdleSuspendLambda :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collectorValue: FlowCollector<Any?>) {
        collectorValue.emit(ResourceState.Idle)
    }
}
