/*
 * Serializable order state holding a nullable pickup code, its description and reserved-until
 * text.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
data class PickUpState(
    val code: String?,
    val codeDescription: String?,
    val reservedUntilText: String?,
) : OrderStateBase()
