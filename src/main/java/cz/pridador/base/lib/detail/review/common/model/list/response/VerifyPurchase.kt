/*
 * Serializable response model that pairs a plain label string with a tooltip held as
 * TextToBeFormatted.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class VerifyPurchase(
    val label: String,
    val tooltip: TextToBeFormatted,
)
