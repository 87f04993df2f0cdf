/*
 * Turns an incoming value into a reducer or use-case lambda for the cancellation view model,
 * picking the wrapper by a fixed integer kind.
 */
package calnevik

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.catalog.filter.LambdaDispatcher
import app.catalog.localtitle.SideEffectAction
import app.emit4.ErrorStateMutator
import kotlinx.coroutines.flow.Flow
import app.mvi.createReducer
import app.resourcestate.ResourceStateBase
import app.usecase.UseCaseStateLambda

class CancellationActionMapper(
    private val viewModel: CalneVikViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 casts the value to cancellation reasons, 1 to a resource state, 2 to a side effect,
     * and any other kind to a Flow; a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.createReducer(LambdaDispatcher(16, value as OblaVelCancellationReasons))

        1 -> viewModel.createReducer(ErrorStateMutator(value as ResourceStateBase, 10))

        2 -> viewModel.createReducer(SideEffectAction(value as SideEffect, 25))

        else -> UseCaseStateLambda(value as Flow<*>, viewModel, 8)
    }
}
