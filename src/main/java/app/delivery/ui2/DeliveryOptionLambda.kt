/*
 * Single-argument callback bound to a delivery options view model, where caseIndex picks the
 * behaviour. Cases 0 and 1 push a reducer update into the view model, and any other case returns
 * its current state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui2

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import mvi.StateUpdates
import reducer.DeliveryReducer
import app.resourcestate.ResourceStateBase

class DeliveryOptionLambda(
    val viewModel: DeliveryOptionsViewModel,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts its argument before doing anything else, so a wrong argument type throws
     * ClassCastException and nothing is reduced.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {

        0 -> {
            value as DelPayOption
            StateUpdates.reduce(viewModel, DeliveryReducer(16))
        }

        1 -> {
            value as Unit
            StateUpdates.reduce(viewModel, DeliveryReducer(17))
        }

        else -> {
            value as ResourceStateBase
            viewModel.state
        }
    }
}
