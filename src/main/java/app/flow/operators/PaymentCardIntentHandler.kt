/*
 * Adapts a payment-cards view model to a one-argument function whose behaviour is fixed by the
 * kind given at construction. Kind 0 turns a StateScope into state through flowToState, using a
 * suspend block bound to the view model. Kinds 1 to 4 build reducers on the view model, either
 * from a side effect or from a LocalizedText. Kinds 5, 6 and every other value dispatch a
 * payment-card intent and return Unit. Each branch casts param without checking it, so a param of
 * the wrong type throws ClassCastException.
 */
package app.flow.operators

import app.box2box.actions.ScreenBririNo
import app.coroutine.blocks.SuspendLambdaBlock
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent.OnLoginClicked
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent.OnNameChanged
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent.OnRegisterClicked
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import additionalservices.view.SideEffectStateReducer
import app.mvi.createReducer
import app.resource.LocalizedText
import usecase.StateScope
import usecase.flowToState

class PaymentCardIntentHandler(val viewModel: PaymentCardsViewModel, val kind: Int) : Function1<Any?, Any?> {
    public override operator fun invoke(param: Any?): Any? {
        // Any kind other than 0 to 6, negative values included, reaches the register branch.
        when (kind) {
            0 -> {
                val scope = param as StateScope
                return flowToState(scope, SuspendLambdaBlock(null, viewModel, 29))
            }
            1 -> {
                // The nullable cast lets a null side effect through to the reducer.
                val sideEffect = param as SideEffect?
                return viewModel.createReducer(SideEffectStateReducer(sideEffect, 25))
            }
            2 -> {
                val finish = param as LocalizedText
                return viewModel.createReducer(ScreenBririNo(finish, 3))
            }
            3 -> {
                val finish = param as LocalizedText
                return viewModel.createReducer(ScreenBririNo(finish, 4))
            }
            4 -> {
                val finish = param as LocalizedText
                return viewModel.createReducer(ScreenBririNo(finish, 5))
            }
            5 -> {
                viewModel.dispatch(OnNameChanged(param as String))
                return Unit
            }
            6 -> {
                // A null param is forwarded as null redirect params rather than rejected.
                viewModel.dispatch(OnLoginClicked(param as RedirectParams?))
                return Unit
            }
            else -> {
                viewModel.dispatch(OnRegisterClicked(param as RedirectParams?))
                return Unit
            }
        }
    }
}
