/*
 * Represents a successful address lookup as a DeliveryAddressResult2 variant holding the found
 * addresses, the user's saved addresses and an optional warning.
 */
package addressdelivery.selection

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress

internal data class SelectAddressSuccess(
    val addresses: List<Address>,
    val userAddresses: List<UserAddress>,
    val warning: DeliveryAddressWarning?,
) : DeliveryAddressResult2() {
    /**
     * Prints under the short name Success.
     */
    override fun toString(): String =
        "Success(addresses=$addresses, userAddresses=$userAddresses, warning=$warning)"
}
