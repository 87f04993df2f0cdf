/*
 * Forwards a clicked saved address to the view model by wrapping it in an OnUserAddressClicked
 * intent; as a (UserAddress) -> Unit, it can stand in wherever a plain click callback is expected.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

class UserAddressClickListener(@JvmField val viewModel: SelectDeliveryAddressViewModel) : (UserAddress) -> Unit {

    override fun invoke(address: UserAddress) {
        val clicked = SelectDeliveryAddressIntent.OnUserAddressClicked(address)
        viewModel.onIntent(clicked)
    }
}
