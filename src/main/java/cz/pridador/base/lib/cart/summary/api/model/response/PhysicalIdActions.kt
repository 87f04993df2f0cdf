/*
 * Serializable group of physical ID AppAction entries, whose list must be non-null, plus a
 * nullable finaleAction string.
 */
package cz.pridador.base.lib.cart.summary.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class PhysicalIdActions(
    val actions: List<AppAction>,
    val finaleAction: String?,
)
