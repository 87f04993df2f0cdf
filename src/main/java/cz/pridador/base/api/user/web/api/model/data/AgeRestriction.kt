/*
 * Holds an age restriction as an app action plus optional warning text, built from the response
 * model by converting its check with toAppAction.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import appaction.toAppAction

@Serializable
data class AgeRestriction(
    val check: AppAction,
    val warningText: String?,
) {
    /**
     * Only check is converted; warningText is passed on unchanged, null included.
     */
    constructor(response: cz.pridador.base.api.user.web.api.model.response.AgeRestriction): this(
        check = response.check.toAppAction(),
        warningText = response.warningText,
    )
}
