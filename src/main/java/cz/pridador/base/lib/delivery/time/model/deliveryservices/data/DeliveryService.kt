/*
 * Plain data model for one delivery service, filled field by field from the response-layer class
 * of the same name.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryservices.data

data class DeliveryService(
    val serviceId: Int,
    val deliveryId: Int,
    val description: String,
    val disabledMessage: String?,
    val imgUrl: String,
    val isDisabled: Boolean,
    val name: String,
    val price: String
) {
    /**
     * Copies each response field one-to-one with no conversion, and being internal it keeps the
     * response type out of this module's public API.
     */
    internal constructor(
        response: cz.pridador.base.lib.delivery.time.model.deliveryservices.response.DeliveryService
    ) : this(
        serviceId = response.serviceId,
        deliveryId = response.deliveryId,
        description = response.description,
        disabledMessage = response.disabledMessage,
        imgUrl = response.imgUrl,
        isDisabled = response.isDisabled,
        name = response.name,
        price = response.price
    )
}
