/*
 * Serializable buyer contact data; name and phone may each be null.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BuyerInfo(
    val name: String?,
    val phone: String?,
)
