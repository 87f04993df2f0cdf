/*
 * Models each state a Code128 result can take: a general error, a not-yet-available state with an
 * optional check time, or a game or hint state. All states except GeneralError and ComingSoon
 * implement RewardInfo, which gives an optional claim-reward action plus a copy with that action
 * removed, so callers can drop the reward and keep every other field.
 */
package cz.pridador.base.lib.vision.code128.model.data

import cz.pridador.base.utils.action.model.data.AppAction

import kotlinx.datetime.Instant

sealed interface Code128Info {

    /**
     * T is the implementing type itself, so withoutReward returns the concrete state, not just a
     * Code128Info.
     */
    interface RewardInfo<T : Code128Info> {

        val claimRewardAction: AppAction?

        fun withoutReward(): T

    }

    object GeneralError : Code128Info

    data class ComingSoon(val checkOn: Instant?) : Code128Info

    data class GameOver(
        override val claimRewardAction: AppAction?
    ) : Code128Info, RewardInfo<GameOver> {

        override fun withoutReward() = copy(claimRewardAction = null)

    }

    data class GameOverWinner(
        override val claimRewardAction: AppAction?
    ) : Code128Info, RewardInfo<GameOverWinner> {

        override fun withoutReward() = copy(claimRewardAction = null)

    }

    /**
     * For example, withoutReward on a GotHint with messageNumber 3 yields the same hint, still
     * number 3, with a null claimRewardAction.
     */
    data class GotHint(
        val message: String,
        val messageNumber: Int,
        val expiration: Instant?,
        val analyticsKey: String,
        override val claimRewardAction: AppAction?,
    ) : Code128Info, RewardInfo<GotHint> {

        override fun withoutReward() = copy(claimRewardAction = null)

    }

    data class WaitingForNextHint(
        val nextHint: Instant?,
        override val claimRewardAction: AppAction?,
    ) : Code128Info, RewardInfo<WaitingForNextHint> {

        override fun withoutReward() = copy(claimRewardAction = null)

    }

    data class NoMoreHints(
        override val claimRewardAction: AppAction?
    ) : Code128Info, RewardInfo<NoMoreHints> {

        /**
         * copy changes only the action, so calling this on a state that already has no reward
         * returns an equal value.
         */
        override fun withoutReward() = copy(claimRewardAction = null)

    }

}
