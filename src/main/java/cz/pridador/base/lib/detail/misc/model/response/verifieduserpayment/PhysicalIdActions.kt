/*
 * Serializable response model that pairs a list of AppAction values with a nullable finaleAction
 * string.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class PhysicalIdActions(
    val actions: List<AppAction>,
    val finaleAction: String?
)
