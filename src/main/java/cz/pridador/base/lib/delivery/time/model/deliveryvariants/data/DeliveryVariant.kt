/*
 * Holds one delivery variant for the data layer, filled from the response class of the same name.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.data

/**
 * Price is kept as text, so no parsing or formatting happens here.
 */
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
    val price: String
) {

    /**
     * Copies all eleven response properties unchanged; the response type is fully qualified
     * because it shares this class's simple name.
     */
    constructor(response: cz.pridador.base.lib.delivery.time.model.deliveryvariants.response.DeliveryVariant) : this(
        variantId = response.variantId,
        specialPriceImgUrl = response.specialPriceImgUrl,
        specialPriceInfoText = response.specialPriceInfoText,
        specialPriceText = response.specialPriceText,
        deliveryId = response.deliveryId,
        description = response.description,
        disabledMessage = response.disabledMessage,
        imgUrl = response.imgUrl,
        isDisabled = response.isDisabled,
        name = response.name,
        price = response.price
    )
}
