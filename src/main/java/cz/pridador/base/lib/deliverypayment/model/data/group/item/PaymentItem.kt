/*
 * Holds the display data of one payment option. It is built either field by field or from a
 * Payment, whose own values are copied while the selection state, name and prices come from the
 * caller.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.lib.deliverypayment.model.data.group.CreditInfoData
import cz.pridador.base.lib.deliverypayment.model.data.group.Payment

/**
 * Flags default to false and price extras to null, but additionalIconUrl, promoText and price have
 * no default and must always be passed; equality compares every field.
 */
data class PaymentItem(
    val id: Int,
    val name: String,
    val paymentCardInfo: PaymentCardInfo?,
    val iconUrl: String?,
    val isLegendAvailable: Boolean = false,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val specialPrice: SpecialPrice? = null,
    val discountPrice: DiscountPrice? = null,
    val isChristmasDeliveryGuaranteed: Boolean = false,
    val creditInfo: CreditInfoData? = null,
    val additionalIconUrl: String?,
    val promoText: String?,
    val price: String?,
) {
    /**
     * Takes id, iconUrl (from img), the Christmas flag, additionalIconUrl and promoText from
     * payment; name is passed in separately, not read from payment.
     */
    constructor(
        payment: Payment,
        name: String,
        paymentCardInfo: PaymentCardInfo?,
        isSelected: Boolean,
        isLegendAvailable: Boolean,
        isDisabled: Boolean,
        specialPrice: SpecialPrice?,
        discountPrice: DiscountPrice?,
        price: String?,
        creditInfo: CreditInfoData?
    ) : this(
        id = payment.id,
        name = name,
        paymentCardInfo = paymentCardInfo,
        iconUrl = payment.img,
        isSelected = isSelected,
        isLegendAvailable = isLegendAvailable,
        isDisabled = isDisabled,
        specialPrice = specialPrice,
        discountPrice = discountPrice,
        isChristmasDeliveryGuaranteed = payment.isChristmasDeliveryGuaranteed,
        creditInfo = creditInfo,
        additionalIconUrl = payment.additionalIconUrl,
        promoText = payment.promoText,
        price = price,
    )
}
