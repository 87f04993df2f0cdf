package app.order.complaint

import complaintnavigation.ComplaintNavigationRouter
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.SideEffect
import notification.NotificationHandler

class ComplaintNotificationResolver(
    private val orderComplaintNavigationRouter: ComplaintNavigationRouter
) : NotificationHandler {

    /**
     * No notification ID is given for any message.
     */
    override fun notificationId(msg: NotificationMsg): Int? = null
    
    /**
     * Only msgType 1020 yields a side effect, which is the router's order complaints command;
     * every other type gives null.
     */
    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            1020 -> orderComplaintNavigationRouter.orderComplaintsCommand()
            else -> null
        }
    }
}
