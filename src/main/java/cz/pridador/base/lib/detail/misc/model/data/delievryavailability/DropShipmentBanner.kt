/*
 * Holds a drop-shipment banner's title and description, with a secondary constructor that copies
 * both fields from the response model.
 */
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.lib.detail.misc.model.response.galsalix.DropShipmentBanner as DropShipmentBannerResponse

data class DropShipmentBanner(
    val title: String,
    val description: String,
) {

    constructor(response: DropShipmentBannerResponse) : this(
        title = response.title,
        description = response.description,
    )
}
