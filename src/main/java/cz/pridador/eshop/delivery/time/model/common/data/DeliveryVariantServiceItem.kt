/*
 * One service option of a delivery variant, carrying display text, a price string, selected and
 * enabled flags, and optional special-price fields.
 */
package cz.pridador.eshop.delivery.time.model.common.data

import app.resource.LocalizedText

data class DeliveryVariantServiceItem(
    val id: Int,
    val deliveryId: Int,
    val name: String,
    val description: LocalizedText,
    val price: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val selectType: SelectType,
    val imgUrl: String,
    val specialPriceImgUrl: String? = null,
    val specialPriceInfoText: String? = null,
    val specialPriceText: String? = null,
    val disabledMessage: String?,
) {
    /**
     * Sealed, so a when over MultiSelect and SingleSelect is exhaustive without an else branch.
     */
    sealed interface SelectType {
        object MultiSelect : SelectType
        object SingleSelect : SelectType
    }
}
