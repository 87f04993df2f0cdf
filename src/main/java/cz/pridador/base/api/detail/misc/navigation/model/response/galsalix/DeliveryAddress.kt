/*
 * Serializable delivery address holding an identifier, a display label and a description.
 */
package cz.pridador.base.api.detail.misc.navigation.model.response.galsalix

import kotlinx.serialization.Serializable

@Serializable
class DeliveryAddress(
    val id: String,
    val label: String,
    val description: String
)
