/*
 * Holds a partner delivery place's icon URL, name and availability text, all nullable. They are
 * copied unchanged from the response with no defaults applied.
 */
package cz.pridador.base.lib.detail.misc.model.data.galsalix

data class PartnerDeliveryPlace(
    val iconUrl: String?,
    val name: String?,
    val availability: String?
) {

    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.PartnerDeliveryPlace) : this(
        iconUrl = response.iconUrl,
        name = response.name,
        availability = response.availability
    )
}
