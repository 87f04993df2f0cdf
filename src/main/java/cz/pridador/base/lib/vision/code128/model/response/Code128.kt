/*
 * Models the two server answers for a Code128 request, each a serializable class under one sealed
 * interface. A GotHint carries a message and its number, while an Error carries an error type.
 * Both may carry a nullable reward-claim action.
 */
package cz.pridador.base.lib.vision.code128.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

sealed interface Code128 {

    @Serializable
    class GotHint(
        val message: String,
        val analyticsKey: String,
        val messageNumber: Int,
        val expiration: Instant?,
        val claimRewardAction: AppAction?
    ) : Code128

    /**
     * The nextAttempt and serverTime fields are nullable, so callers must handle a missing time.
     */
    @Serializable
    class Error(
        val errorType: String,
        val nextAttempt: Instant?,
        val claimRewardAction: AppAction?,
        val serverTime: Instant?,
    ) : Code128

}
