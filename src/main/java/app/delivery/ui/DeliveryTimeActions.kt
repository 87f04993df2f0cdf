/*
 * Adapts one untyped callback to the delivery time view model. The fixed action code picks a
 * branch. That branch casts the incoming value to the type it expects, then either sends an intent
 * or hands a reducer to updateState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import actionreducers.ActionReducer
import actions.ActionItem
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeFrameItemsWithForm
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import effects.SideEffectReducer
import formreducers.FormReducer
import app.mvi.updateState
import reducers.ConstantReducer
import reducers.ValueChangeReducer
import values.ValueChange

/**
 * Callback on the delivery time view model; [action] selects which update the received value triggers.
 */
class DeliveryTimeActions(
    private val viewModel: DeliveryTimeViewModel,
    private val action: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts value with as, so a value of the wrong type throws ClassCastException
     * before the view model is touched. Codes outside 0 to 5 all fall to the last branch.
     */
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            value as Boolean
            viewModel.onIntent(DeliveryTimeIntent.OnCashOnDeliveryClicked)
            // Unit is returned explicitly so this intent-only branch still yields a value for the
            // Any? result.
            Unit
        }

        1 -> updateState(viewModel, ValueChangeReducer(value as ValueChange, 1))

        2 -> {
            value as ActionItem
            updateState(viewModel, ConstantReducer(22))
        }

        3 -> updateState(viewModel, FormReducer(24, value as DeliveryTimeFrameItemsWithForm))

        4 -> updateState(viewModel, ActionReducer(value as ActionItem, 11))

        5 -> updateState(viewModel, SideEffectReducer(value as SideEffect, 1))

        else -> updateState(viewModel, ActionReducer(value as ActionItem, 12))
    }
}
