/*
 * Turns each search query into an OnSearchChanged intent sent to the view model's onIntent, so the
 * screen can pass it wherever a (String) -> Unit callback is expected.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

class SearchChangedListener(@JvmField val viewModel: SelectDeliveryAddressViewModel) : (String) -> Unit {

    override fun invoke(query: String) {
        val changed = SelectDeliveryAddressIntent.OnSearchChanged(query)
        viewModel.onIntent(changed)
    }
}
