/*
 * Input for the time selection handler: the picked time frame, optional city, zip code and address
 * id, and the current step.
 */
package address.delivery.timeselection

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time

public data class TimeResult(
    val timeFrame: Time,
    val deliveryCity: String?,
    val deliveryZipCode: String?,
    val addressId: Int?,
    val currentStage: AddressDeliveryStep.Time,
)
