/*
 * Turns info clicks into OnInfoClicked intents, so it can be passed wherever a (String, String)
 * callback is expected.
 */
package app.payment.ui2

import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel

class InfoClickedHandler(
    val viewModel: AfterOrderPaymentViewModel,
) : (String, String) -> Unit {
    override fun invoke(name: String, info: String) {
        viewModel.dispatch(AfterOrderPaymentIntent.OnInfoClicked(name, info))
    }
}
