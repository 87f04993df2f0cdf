package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

import cz.pridador.base.api.detail.misc.navigation.model.response.galsalix.DeliveryAddress as DeliveryAddressResponse
import kotlinx.serialization.Serializable

/**
 * A saved user address offered for delivery: label and description are shown, id is returned as
 * the selection.
 */
@Serializable
data class DeliveryAddress(
    val id: String,
    val label: String,
    val description: String,
) {
    constructor(response: DeliveryAddressResponse) : this(
        id = response.id,
        label = response.label,
        description = response.description,
    )
}
