/*
 * Serializable request model pairing an integer consent id with a boolean value.
 */
package cz.pridador.base.api.cart.content.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    val consentId: Int,
    val value: Boolean,
)
