/*
 * Serializable response model holding a required dialog message and the AppAction attached to the
 * hash request.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousOrderHashDialogData(
    val message: String,
    val onHashRequestClick: AppAction,
)
