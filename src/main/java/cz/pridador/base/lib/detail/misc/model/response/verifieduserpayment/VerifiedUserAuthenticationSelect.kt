/*
 * Serializable response model with nullable title, commodityImageUrl and logo strings, an optional
 * bankIdFlowAction, optional PhysicalIdActions, and a non-null informationUrl typed as AppAction
 * rather than a string.
 */
package cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class VerifiedUserAuthenticationSelect(
    val title: String?,
    val commodityImageUrl: String?,
    val logo: String?,
    val bankIdFlowAction: AppAction?,
    val physicalIdFlowActions: PhysicalIdActions?,
    val informationUrl: AppAction
)
