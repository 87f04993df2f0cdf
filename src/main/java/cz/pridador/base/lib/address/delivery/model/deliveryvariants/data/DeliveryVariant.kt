/*
 * Immutable app-side copy of one delivery variant or service, filled from the response model of
 * the same name.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.data

import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariant as DeliveryVariantResponse

data class DeliveryVariant(
    val id: Int,
    val name: String,
    val price: String?,
    val isFree: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val description: String?,
    val disabledReason: String?
) {

    /**
     * Copies every response field in declaration order with no conversion, so a null price,
     * description or disabledReason stays null.
     */
    constructor(
        response: DeliveryVariantResponse
    ) : this(
        response.id,
        response.name,
        response.price,
        response.isFree,
        response.isEnabled,
        response.isSelected,
        response.description,
        response.disabledReason
    )

}
