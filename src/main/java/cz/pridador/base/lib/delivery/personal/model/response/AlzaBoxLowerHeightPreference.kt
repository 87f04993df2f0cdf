/*
 * Serializable response holding a required default maximum delivery height, whose formatted text
 * may be null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AlzaBoxLowerHeightPreference(
    val defaultMaxDeliveryHeight: Int,
    val defaultMaxDeliveryHeightFormatted: String?
)
