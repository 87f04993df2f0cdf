/*
 * Turns a DeliveryAddresses value into its address list, so the object can be passed wherever a
 * function of that type is expected.
 */
package app.account.delivery

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions
import cz.pridador.base.lib.account.model.address.data.DeliveryAddresses

object AddressesMapper : (DeliveryAddresses) -> List<UserDeliveryAddressWithActions> {
    override fun invoke(data: DeliveryAddresses): List<UserDeliveryAddressWithActions> =
        data.addresses
}
