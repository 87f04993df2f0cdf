/*
 * Serializable error payload pairing a message with an alternative AppAction; as a plain class, it
 * has no data-class equality or copy.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ForbiddenOrderError(
    val message: String,
    val alternativeAction: AppAction
)
