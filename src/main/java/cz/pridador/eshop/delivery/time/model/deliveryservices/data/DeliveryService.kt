/*
 * Holds one delivery service for use outside the response layer. It is built from the deserialized
 * response type, which has the same fields.
 */
package cz.pridador.eshop.delivery.time.model.deliveryservices.data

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
     * Copies each response field across in declaration order. Price stays a String, with no
     * parsing.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.deliveryservices.response.DeliveryService) : this(
        response.serviceId,
        response.deliveryId,
        response.description,
        response.disabledMessage,
        response.imgUrl,
        response.isDisabled,
        response.name,
        response.price
    )
}
