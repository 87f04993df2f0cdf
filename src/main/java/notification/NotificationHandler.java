package notification;

import cz.pridador.base.api.notification.api.model.data.NotificationMsg;
import cz.pridador.base.utils.navigation.command.SideEffect;

/**
 * Handles notifications.
 */
public interface NotificationHandler {

    /**
     * Returns the side effect for the given notification.
     *
     * @return The side effect related to the notification.
     */
    SideEffect resolveNotification(NotificationMsg data);

    /**
     * Returns the ID of the notification.
     *
     * @return The notification ID.
     */
    Integer notificationId(NotificationMsg data);
}
