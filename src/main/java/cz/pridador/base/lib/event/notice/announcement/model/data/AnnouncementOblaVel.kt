/*
 * Turns an announcement response into app models: the secondary constructor wraps each of the two
 * optional response entries in ActionWithMessage, keeping null where the response has none, and
 * converts each entry's action to an AppAction.
 */
package cz.pridador.base.lib.event.notice.announcement.model.data

import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementOblaVel as AnnouncementOblaVelResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class AnnouncementOblaVel(
    val subscriptionExpiration: ActionWithMessage?,
    val paymentCardExpiration: ActionWithMessage?,
) {

    constructor(response: AnnouncementOblaVelResponse) : this(
        subscriptionExpiration = response.subscriptionExpiration?.let { ActionWithMessage(it) },
        paymentCardExpiration = response.paymentCardExpiration?.let { ActionWithMessage(it) },
    )

    data class ActionWithMessage(
        val id: String,
        val action: AppAction,
        val productImgUrl: String?,
        val message: String?,
    ) {

        // Every converted entry gets the same fixed id, whether it came from the subscription or
        // payment card field, so both entries share one id.
        constructor(response: AnnouncementOblaVelResponse.ActionWithMessage) : this(
            id = ALZA_PREMIUM_ANNOUNCEMENT_ID,
            action = response.action.toAppAction(),
            productImgUrl = response.productImgUrl,
            message = response.message,
        )
    }

    companion object {
        const val ALZA_PREMIUM_ANNOUNCEMENT_ID = "AlzaPremiumAnnouncement"
    }
}
