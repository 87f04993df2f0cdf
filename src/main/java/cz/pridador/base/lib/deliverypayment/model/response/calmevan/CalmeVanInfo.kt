/*
 * Serializable response model pairing a required icon URL with an optional title, formatted
 * message, promo and list of CalmeVanOption entries.
 */
package cz.pridador.base.lib.deliverypayment.model.response.calmevan

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class CalmeVanInfo(
    val actions: List<CalmeVanOption>?,
    val iconUrl: String,
    val title: String?,
    val message: TextToBeFormatted?,
    val promo: CalmeVanPromo?,
)
