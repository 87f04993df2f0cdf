/*
 * Models one delivery option as shown within a group, with display texts, a price string, an
 * optional image and state flags. The secondary constructor builds it from a Delivery plus values
 * the caller has already formatted.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.lib.deliverypayment.model.data.group.Delivery

data class DeliveryItem(
    val id: Int,
    val name: String,
    val secondaryName: String?,
    val additionalInfo: String?,
    val price: String,
    val imgUrl: String?,
    val isLegendAvailable: Boolean = false,
    val isSelected: Boolean = false,
    val specialPrice: SpecialPrice? = null,
    val isChristmasDeliveryGuaranteed: Boolean = false,
    val canChangeDelivery: Boolean,
    val additionalIconUrl: String?,
    val promoText: String?,
    val isDisabled: Boolean = false,
) {
    /**
     * Id, image, the Christmas guarantee, icon and promo text are copied straight from the
     * Delivery. Names, info, price, legend, selection and special price come from the caller.
     */
    constructor(
        delivery: Delivery,
        name: String,
        secondaryName: String?,
        additionalInfo: String?,
        price: String,
        isLegendAvailable: Boolean,
        isSelected: Boolean,
        specialPrice: SpecialPrice?,
        canChangeDelivery: Boolean,
    ) : this(
        id = delivery.id,
        name = name,
        secondaryName = secondaryName,
        additionalInfo = additionalInfo,
        price = price,
        imgUrl = delivery.img,
        isLegendAvailable = isLegendAvailable,
        isSelected = isSelected,
        specialPrice = specialPrice,
        isChristmasDeliveryGuaranteed = delivery.isChristmasDeliveryGuaranteed,
        canChangeDelivery = canChangeDelivery,
        additionalIconUrl = delivery.additionalIconUrl,
        promoText = delivery.promoText,
        isDisabled = delivery.isDisabled ?: false,
    )
}
