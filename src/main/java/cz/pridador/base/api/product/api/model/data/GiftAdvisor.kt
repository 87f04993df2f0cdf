/*
 * Holds optional gift-advice icon and texts copied from the product response. Null defaults let
 * serialization decode it even when fields are absent.
 */
package cz.pridador.base.api.product.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class GiftAdvisor(
    val icon: String? = null,
    val shortText: String? = null,
    val longText: String? = null
) {
    constructor(response: cz.pridador.base.api.product.api.model.response.GiftAdvisor) : this(
        icon = response.icon,
        shortText = response.shortText,
        longText = response.longText
    )
}
