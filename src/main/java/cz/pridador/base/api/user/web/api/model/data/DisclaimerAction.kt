/*
 * Serializable app-side form of a disclaimer action, converted from its API response.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction as ApiDisclaimerAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import app.inappmessaging.CoreUtils

@Serializable
data class DisclaimerAction(
    val type: String,
    val disclaimer: AppAction,
) {
    /**
     * The type string is copied unchanged, while the disclaimer is converted to an AppAction
     * through CoreUtils.toAppAction.
     */
    constructor(response: ApiDisclaimerAction) : this(
        type = response.type,
        disclaimer = CoreUtils.toAppAction(response.disclaimer)
    )
}
