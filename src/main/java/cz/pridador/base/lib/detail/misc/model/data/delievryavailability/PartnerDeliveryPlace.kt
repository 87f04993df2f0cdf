/*
 * Holds a partner delivery place's icon URL, name and availability, any of which may be null,
 * copied one-to-one from the response model.
 */
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.lib.detail.misc.model.response.galsalix.PartnerDeliveryPlace as PartnerDeliveryPlaceResponse

data class PartnerDeliveryPlace(
    val iconUrl: String?,
    val name: String?,
    val availability: String?,
) {

    constructor(response: PartnerDeliveryPlaceResponse) : this(
        iconUrl = response.iconUrl,
        name = response.name,
        availability = response.availability
    )
}
