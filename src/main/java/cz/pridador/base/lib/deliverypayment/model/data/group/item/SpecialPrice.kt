/*
 * Holds the text, image and info text of a special price label.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

data class SpecialPrice(
    val specialPriceText: String?,
    val specialPriceImgUrl: String?,
    val specialPriceInfoText: String?,
    val isInfoAvailable: Boolean
)
