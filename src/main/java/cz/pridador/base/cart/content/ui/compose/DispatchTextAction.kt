/*
 * Text callback that passes the received string unchanged to the view model in a url-clicked
 * intent.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel

class DispatchTextAction(
    private val sink: BaseViewModel<*>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(CartContentIntent.OnUrlClicked(text))
    }
}
