/*
 * Callback that forwards each chosen CartAddInfo to the view model as an add-info-clicked intent,
 * once per call and with no filtering.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo

class DispatchAddInfoAction(
    private val sink: BaseViewModel<*>,
) : (CartAddInfo) -> Unit {
    override fun invoke(info: CartAddInfo) {
        sink.dispatch(CartContentIntent.OnAddInfoClicked(info))
    }
}
