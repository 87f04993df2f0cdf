/*
 * Holds an optional icon plus short and long text, serializable with kotlinx.serialization.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GiftAdvisor(
    val icon: String?,
    val shortText: String?,
    val longText: String?
) {
    /**
     * Empty companion lets other code declare companion extension functions.
     */
    companion object
}
