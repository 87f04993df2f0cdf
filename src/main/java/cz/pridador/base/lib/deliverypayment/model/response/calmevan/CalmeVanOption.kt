/*
 * Serializable model of one selectable option, with its label, optional price texts, tooltip,
 * action and formatted conditions.
 */
package cz.pridador.base.lib.deliverypayment.model.response.calmevan

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Because selected is a var in a data class, toggling it changes equals and hashCode.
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
