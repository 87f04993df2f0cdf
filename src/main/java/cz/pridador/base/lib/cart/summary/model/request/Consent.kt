package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

/**
 * Object contains value of [Consent] for user.
 */
@Serializable
data class Consent(

    val consentId: Int,

    val value: Boolean
)
