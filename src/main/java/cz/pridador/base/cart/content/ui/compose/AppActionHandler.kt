/*
 * Used as a function callback, it dispatches CartContentIntent.OnActionClicked to the given view
 * model for whichever AppAction it receives.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class AppActionHandler(
    private val sink: BaseViewModel<*>
) : (AppAction) -> Unit {
    override fun invoke(action: AppAction) {
        sink.dispatch(CartContentIntent.OnActionClicked(action))
    }
}
