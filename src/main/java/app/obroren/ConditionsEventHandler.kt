/*
 * Turns one untyped callback value into an action on VerifiedUserPaymentConditionsViewModel, with
 * the constructor id choosing the branch. Id 0 dispatches a navigation-reference intent, 1 maps a
 * result marker to a state update, 2 wraps a flow in a FlowAdapter, 3 applies a side-effect
 * reducer, and any other id applies a reducer for LocalizedText. Every branch casts the value
 * unchecked, so a value of the wrong type throws ClassCastException.
 */
package app.obroren

import kotlinx.coroutines.flow.Flow
import app.constants2.DefaultInstance
import app.constants2.ErrorState
import app.constants2.SuccessState
import app.constants2.BaseMarker
import app.flow.intents.ConditionsStateMapper
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.chat.flow.FlowAdapter
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.flow21.SideEffectStateReducer
import app.flow24.BririNoFunction1
import app.cart.collect.ConditionsLoadingReducer

class ConditionsEventHandler(
    val viewModel: VerifiedUserPaymentConditionsViewModel,
    val id: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (id) {
            0 -> {
                val reference = VerifiedUserPaymentConditionsIntent.OnNavigationReference(value as NavigationReference)
                viewModel.dispatch(reference)
                Unit
            }
            // Success and error share ConditionsStateMapper and differ only in its second
            // argument, 1 or 0. A BaseMarker that is none of the three listed types throws
            // NoWhenBranchMatchedException.
            1 -> when (val result = value as BaseMarker) {
                is SuccessState -> BaseViewModel.updateState(viewModel, ConditionsStateMapper(result, 1))
                is DefaultInstance -> BaseViewModel.updateState(viewModel, ConditionsLoadingReducer(26))
                is ErrorState -> BaseViewModel.updateState(viewModel, ConditionsStateMapper(result, 0))
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> FlowAdapter(value as Flow<Any?>, viewModel, 7)
            3 -> BaseViewModel.updateState(viewModel, SideEffectStateReducer(value as SideEffect, 20))
            else -> BaseViewModel.updateState(viewModel, BririNoFunction1(value as LocalizedText, 12))
        }
}
