/*
 * Serializable buyer name and phone, both nullable, compared by value.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BuyerInfo(
    val name: String?,
    val phone: String?
)
