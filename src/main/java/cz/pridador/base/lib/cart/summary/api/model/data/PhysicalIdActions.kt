/*
 * Serializable list of app actions plus an optional finale action name, built from the response
 * model of the same name.
 */
package cz.pridador.base.lib.cart.summary.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.cart.summary.api.model.response.PhysicalIdActions as PhysicalIdActionsResponse

@Serializable
data class PhysicalIdActions(
    val actions: List<AppAction>,
    val finaleAction: String?
) {
    /**
     * Converts each response action with toAppAction, keeping their order, and copies finaleAction
     * unchanged.
     */
    constructor(response: PhysicalIdActionsResponse) : this(
        response.actions.map { it.toAppAction() },
        response.finaleAction
    )
}
