/*
 * Serializable response model that pairs an image URL and reason text with one main product action
 * and a list of further actions.
 */
package cz.pridador.base.api.cart.content.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class QuariFenProduct(
    val imageUrl: String,
    val productAction: AppAction,
    val reason: String,
    val actions: List<AppAction>
)
