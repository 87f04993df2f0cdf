/*
 * Holds one selectable option decoded by kotlinx.serialization: a type code, display texts, price
 * strings and an optional action.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Only selected is a var, so it can be flipped after decoding, and it still counts in equals and
 * hashCode.
 */
@Serializable
data class CalmeVanOption(
    val action: AppAction?,
    val type: Int,
    val text: String,
    val priceValue: String?,
    val priceText: String?,
    val priceDescription: String?,
    val toolTip: String?,
    var selected: Boolean,
    val conditionsDescription: TextToBeFormatted?,
)
