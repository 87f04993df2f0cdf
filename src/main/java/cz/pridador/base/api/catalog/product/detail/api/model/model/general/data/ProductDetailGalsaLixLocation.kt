/*
 * Converts one location response into the app model, filling in defaults for missing values.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import formattedtext.DeliveryAvailability
import formattedtext.DeliveryComposables

data class ProductDetailGalsaLixLocation(
    val deliveryIcon: String?,
    val isDeliveryPossible: Boolean,
    val availability: DeliveryAvailability?,
) {
    constructor(response: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductDetailGalsaLixLocation) : this(
        response.deliveryIcon,
        response.isDeliveryPossible ?: false,
        response.availability?.run { DeliveryComposables.converter.toAvailability(this) }
    )
}
