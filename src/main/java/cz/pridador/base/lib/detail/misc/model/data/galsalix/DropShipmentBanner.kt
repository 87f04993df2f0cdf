/*
 * Holds a banner's title and description, copied unchanged from the matching response by the
 * secondary constructor.
 */
package cz.pridador.base.lib.detail.misc.model.data.galsalix

data class DropShipmentBanner(
    val title: String,
    val description: String
) {

    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.DropShipmentBanner) : this(
        title = response.title,
        description = response.description,
    )
}
