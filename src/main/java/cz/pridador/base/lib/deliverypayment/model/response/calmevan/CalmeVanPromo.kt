/*
 * Serializable promo holding icon URLs and two TextToBeFormatted texts, main and tooltip, where
 * only brandIconUrl may be null.
 */
package cz.pridador.base.lib.deliverypayment.model.response.calmevan

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class CalmeVanPromo(
    val iconUrl: String,
    val text: TextToBeFormatted,
    val brandIconUrl: String?,
    val tooltipText: TextToBeFormatted
)
