/*
 * Click callback fixed to one DiscountSection; each call sends a show-or-hide intent for that
 * section, not for one chosen at click time.
 */
package cz.pridador.base.cart.content.ui.compose

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import app.mvi.BaseViewModel
import cz.pridador.base.cart.content.model.data.DiscountSection

class DispatchDiscountSectionAction(
    private val sink: BaseViewModel<*>,
    private val section: DiscountSection,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(CartContentIntent.OnShowOrHideSection(section))
    }
}
