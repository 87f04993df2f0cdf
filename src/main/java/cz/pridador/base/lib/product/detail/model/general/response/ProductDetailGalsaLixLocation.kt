/*
 * Serializable delivery data for one location: icon, whether delivery is possible, formattable
 * availability text and a same-date delivery message, all nullable.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class ProductDetailGalsaLixLocation(
    val deliveryIcon: String?,
    val isDeliveryPossible: Boolean?,
    val availability: TextToBeFormatted?,
    val sameDateDeliveryMessage: String?,
)
