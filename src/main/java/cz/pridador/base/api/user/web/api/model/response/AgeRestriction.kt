/*
 * Serializable response model pairing an age-check action with an optional warning text.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AgeRestriction(
    val check: AppAction,
    val warningText: String?
)
