/*
 * Serializable response pairing a type string with an AppAction held as the disclaimer.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class DisclaimerAction(
    val type: String,
    val disclaimer: AppAction
)
