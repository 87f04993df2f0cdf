package notificationapi

import cz.pridador.base.utils.action.model.data.AppAction

/** Handles a click on a push notification; pushnotification.PushNotificationHandler is the implementation. */
interface PushClickHandler {
    suspend fun handlePushClick(action: AppAction?, url: String?, firmCode: String?)
}
