/*
 * Serializable model of a list of app actions plus an optional finale string, built from the
 * response type of the same name.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import appaction.toAppAction

@Serializable
data class PhysicalIdActions(
    val actions: List<AppAction>,
    val finaleAction: String?
) {

    /**
     * Each response action goes through toAppAction in list order. finaleAction is passed through
     * unchanged, null included.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.PhysicalIdActions) : this(
        response.actions.map { it.toAppAction() },
        response.finaleAction
    )
}
