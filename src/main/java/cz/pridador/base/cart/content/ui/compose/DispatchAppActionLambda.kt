/*
 * No-argument click callback bound at construction to one AppAction; every call dispatches that
 * same action to the view model as an action-clicked intent.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class DispatchAppActionLambda(
    private val sink: BaseViewModel<*>,
    private val action: AppAction,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnActionClicked(action))
    }
}
