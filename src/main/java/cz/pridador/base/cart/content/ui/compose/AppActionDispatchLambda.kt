/*
 * Dispatches CartContentIntent.OnActionClicked with the AppAction fixed at construction each time
 * it is called, as a no-argument click callback.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class AppActionDispatchLambda(
    private val sink: BaseViewModel<*>,
    private val action: AppAction
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnActionClicked(action))
    }
}
