/*
 * Holds the default maximum delivery height, both as a number and as an optional formatted string.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.lib.delivery.personal.model.response.AlzaBoxLowerHeightPreference as AlzaBoxLowerHeightPreferenceResponse

data class AlzaBoxLowerHeightPreference(
    val defaultMaxDeliveryHeight: Int,
    val defaultMaxDeliveryHeightFormatted: String?,
) {

    /**
     * Copies both fields unchanged from the response type of the same name, which is imported
     * under an alias.
     */
    constructor(response: AlzaBoxLowerHeightPreferenceResponse) : this(
        defaultMaxDeliveryHeight = response.defaultMaxDeliveryHeight,
        defaultMaxDeliveryHeightFormatted = response.defaultMaxDeliveryHeightFormatted,
    )
}
