/*
 * Each call of this String callback dispatches OnVatParameterChanged to the view model, pairing
 * the new text with the VatParameter fixed at construction.
 */
package cz.pridador.base.cart.summary.ui.compose

import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import app.mvi.BaseViewModel

internal class VatTextEventForwarder(
    private val sink: BaseViewModel<*>,
    private val parameter: VatParameter,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.dispatch(CartSummaryIntent.OnVatParameterChanged(it, parameter))
    }
}
