/*
 * Adapts a view model to a one-argument function. The constructor fixes a kind. Each call casts
 * its argument to the type for that kind and passes createReducer a lambda that returns the value.
 * Kind 0 expects PrilaNorItems, kind 2 a SideEffect, and kind 1 or any other number a
 * ResourceStateBase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.prilanor

import app.mvi.createReducer
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class PrilaNorActionDispatcher(
    private val viewModel: PrilaNorViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0  -> {
                // If a value does not match the type for its kind, the cast throws
                // ClassCastException before createReducer runs.
                val items = value as PrilaNorItems
                viewModel.createReducer { items }
            }
            1  -> {
                val error = value as ResourceStateBase
                viewModel.createReducer { error }
            }
            2  -> {
                val effect = value as SideEffect
                viewModel.createReducer { effect }
            }
            else -> {
                val error = value as ResourceStateBase
                viewModel.createReducer { error }
            }
        }
    }
}
