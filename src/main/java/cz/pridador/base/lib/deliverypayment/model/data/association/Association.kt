/*
 * Holds one delivery-payment association as a plain data value, built by copying the matching
 * response object.
 */
package cz.pridador.base.lib.deliverypayment.model.data.association

data class Association(
    val deliveryDiscountImgUrl: String?,
    val deliveryDiscountText: String?,
    val id: Int,
    val isLowCredit: Boolean,
    val originalPrice: Double?,
    val originalPriceDecimal: Double,
    val price: String,
    val priceDecimal: Double,
    val paymentPrice: String
) {
    /**
     * Copies the nine response fields over unchanged and in declaration order, so nulls in the
     * response stay null here.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.association.Association) : this(
        response.deliveryDiscountImgUrl,
        response.deliveryDiscountText,
        response.id,
        response.isLowCredit,
        response.originalPrice,
        response.originalPriceDecimal,
        response.price,
        response.priceDecimal,
        response.paymentPrice
    )
}
