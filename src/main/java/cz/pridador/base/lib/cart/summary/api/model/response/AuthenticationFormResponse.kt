/*
 * Serializable model pairing an authentication form's nullable display strings with nullable
 * AppAction values for the bankId flow, the physical ID flows and the information link.
 */
package cz.pridador.base.lib.cart.summary.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AuthenticationFormResponse(
    val title: String?,
    val commodityImageUrl: String?,
    val logo: String?,
    val bankIdFlowAction: AppAction?,
    val physicalIdFlowActions: PhysicalIdActions?,
    val informationUrl: AppAction?,
)
