/*
 * Serializable response with a nullable current reward, a nullable past-rewards list and a
 * required terms action.
 */
package cz.pridador.base.lib.vision.code128.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
internal data class Code128Rewards(
    val currentReward: Code128Reward?,
    val pastRewards: List<Code128Reward>?,
    val termsAction: AppAction,
)
