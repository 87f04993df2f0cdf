package cz.pridador.base.lib.event.notice.announcement.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Response side of model.data.AnnouncementOblaVel, with the fields its mapping constructor reads.
 * Both expirations may decode as null.
 */
@Serializable
class AnnouncementOblaVel(
    val subscriptionExpiration: ActionWithMessage?,
    val paymentCardExpiration: ActionWithMessage?,
) {

    /**
     * action is read without a null check by the mapper; the image url and message may be null.
     */
    @Serializable
    class ActionWithMessage(
        val action: AppAction,
        val productImgUrl: String?,
        val message: String?,
    )
}
