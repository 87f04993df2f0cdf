/*
 * Data class wrapping a nullable AppAction list, giving value-based equals, hashCode and copy.
 */
package cz.pridador.base.lib.cart.common.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class CartAddInfoActions(
    val actions: List<AppAction>?,
)
