/*
 * Defines the requests a GalsaLix address sheet can send: picking a DeliveryAddress, closing the
 * sheet or asking to add a zip.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses

import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import app.mvi.Request

sealed class GalsaLixAddressesIntent : Request {

    data class OnAddressClicked(val address: DeliveryAddress) : GalsaLixAddressesIntent()

    object OnSheetClosed : GalsaLixAddressesIntent()

    object OnAddZipClicked : GalsaLixAddressesIntent()
}
