/*
 * Serializable response wrapping the single Boolean outcome of an age verification.
 */
package cz.pridador.base.lib.detail.misc.model.response.ageverification

import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationResult(
    val result: Boolean
)
