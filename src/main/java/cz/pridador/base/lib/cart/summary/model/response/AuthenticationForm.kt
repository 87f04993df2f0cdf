/*
 * Serializable form data where title is the only non-null field; physicalIdFlowActions is a plain
 * string, whereas bankIdFlowAction and informationUrl decode as AppAction.
 */
package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AuthenticationForm(
    val title: String,
    val commodityImageUrl: String?,
    val logo: String?,
    val physicalIdFlowActions: String?,
    val bankIdFlowAction: AppAction?,
    val informationUrl: AppAction?,
)
