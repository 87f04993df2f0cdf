/*
 * Converts the rewards response into domain data, building each reward with Code128Reward's
 * response constructor and the terms action with ActionMapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.vision.code128.model.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.vision.code128.model.response.Code128Rewards as Code128RewardsResponse

data class Code128Rewards(
    val currentReward: Code128Reward?,
    val pastRewards: List<Code128Reward>?,
    val termsAction: AppAction
) {
    /**
     * A missing past-rewards list and an empty one both end up as null, so consumers need only a
     * null check.
     */
    constructor(response: Code128RewardsResponse) : this(
        currentReward = response.currentReward?.let { Code128Reward(it) },
        pastRewards = response.pastRewards?.map { Code128Reward(it) }?.takeIf { it.isNotEmpty() },
        termsAction = response.termsAction.let { ActionMapper.map(it) },
    )
}
