/*
 * Response model whose two nullable strings are matched to keys spelled exactly like the
 * properties.
 */
package cz.pridador.base.api.cart.content.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class Availability(
    val AvailAbility: String?,
    val Color: String?,
)
