/*
 * Serializable wrapper holding a nullable list of CartAddInfo entries.
 */
package cz.pridador.base.lib.cart.common.model.response

import kotlinx.serialization.Serializable

@Serializable
class AddInfo(
    val types: List<CartAddInfo>?,
)
