/*
 * Represents a lookup that produced only a warning, as a DeliveryAddressResult2 variant printed as
 * Warning.
 */
package addressdelivery.selection

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning

internal data class SelectAddressWarning(val warning: DeliveryAddressWarning) : DeliveryAddressResult2() {
    override fun toString(): String = "Warning(warning=$warning)"
}
