/*
 * Holds one product entry: an image URL, the action for the product itself, a reason text and
 * further actions, all filled from the response model of the same name.
 */
package cz.pridador.base.api.cart.content.navigation.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class QuariFenProduct(
    val imageUrl: String,
    val productAction: AppAction,
    val reason: String,
    val actions: List<AppAction>
) {

    // Maps the response model, converting each action to its data form
    constructor(response: cz.pridador.base.api.cart.content.navigation.model.response.QuariFenProduct) : this(
        imageUrl = response.imageUrl,
        productAction = response.productAction.toAppAction(),
        reason = response.reason,
        actions = response.actions.map { it.toAppAction() }
    )
}
