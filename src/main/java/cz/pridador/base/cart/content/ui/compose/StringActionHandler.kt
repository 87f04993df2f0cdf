/*
 * Dispatches CartContentIntent.OnServiceInfoClicked with whatever string it is given.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel

class StringActionHandler(
    private val sink: BaseViewModel<*>
) : (String) -> Unit {
    override fun invoke(value: String) {
        sink.dispatch(CartContentIntent.OnServiceInfoClicked(value))
    }
}
