/*
 * Passes a foreground service type to the three-argument Service.startForeground overload, which
 * exists from API 29.
 */
package foreground;

import android.app.Notification;
import android.app.Service;

public abstract class Api29Helper {

    public static void startForegroundWithType(Service service, int id, Notification notification, int foregroundType) {
        service.startForeground(id, notification, foregroundType);
    }
}
