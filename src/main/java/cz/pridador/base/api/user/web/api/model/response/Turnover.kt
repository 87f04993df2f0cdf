/*
 * Serializable response model holding a current price group, an optional next group with its
 * remaining amount and progress, and an action.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Turnover(
    val currentPricegroup: Int,
    val nextPricegroup: Int?,
    val remainingAmount: String?,
    val progress: Double?,
    val moreInfo: AppAction
)
