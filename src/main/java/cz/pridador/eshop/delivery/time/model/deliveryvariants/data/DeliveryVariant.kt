/*
 * Data-layer delivery variant that mirrors the response class of the same name field by field,
 * keeping special-price and disabled-message fields nullable.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.data

data class DeliveryVariant(
    val variantId: Int,
    val specialPriceImgUrl: String?,
    val specialPriceInfoText: String?,
    val specialPriceText: String?,
    val deliveryId: Int,
    val description: String,
    val disabledMessage: String?,
    val imgUrl: String,
    val isDisabled: Boolean,
    val name: String,
    val price: String,
) {

    /**
     * Passes each response field positionally in declaration order, so adding or reordering a
     * field means changing this constructor call as well.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.deliveryvariants.response.DeliveryVariant) : this(
        response.variantId,
        response.specialPriceImgUrl,
        response.specialPriceInfoText,
        response.specialPriceText,
        response.deliveryId,
        response.description,
        response.disabledMessage,
        response.imgUrl,
        response.isDisabled,
        response.name,
        response.price,
    )
}
