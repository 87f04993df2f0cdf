/*
 * Turns a value into a reducer or a state block for the showroom view model, choosing the
 * conversion by kind. Both reducer kinds wrap the value in an update object and pass it to
 * Reducers.createReducer together with the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.showroom

import app.blocks.UseCaseStateBlock
import app.data.LoadResult
import app.effects.SideEffectUpdate
import app.mvi.Reducers
import app.updates.ResultUpdate
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class ShowroomStateMapper(
    @JvmField val viewModel: PickShowroomViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(parameter: Any?): Any? {
        // Kind 0 expects a SideEffect and kind 1 a LoadResult. Every other kind expects a Flow and
        // wraps it in a UseCaseStateBlock. A parameter of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val self = parameter as SideEffect
                val update = SideEffectUpdate(self, 9)
                return Reducers.createReducer(viewModel, update)
            }
            1 -> {
                val self = parameter as LoadResult
                val update = ResultUpdate(self, 21)
                return Reducers.createReducer(viewModel, update)
            }
            else -> {
                val self = parameter as Flow<Any?>
                val viewModel2 = viewModel
                return UseCaseStateBlock(self, viewModel2, 23)
            }
        }
    }
}
