/*
 * Runnable that moves a SystemForegroundService into the foreground using a stored notification
 * id, notification and service type. It picks the call that suits the running Android version.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundType;

    public ForegroundStarter(
        SystemForegroundService service,
        int notificationId,
        Notification notification,
        int foregroundType
    ) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundType = foregroundType;
    }

    @Override
    public void run() {
        final int sdkVersion = Build.VERSION.SDK_INT;
        final int type = foregroundType;
        final Notification notification = this.notification;
        final int id = this.notificationId;
        final Service service = this.service;

        // From API 31, the start goes through Api31Helper, which logs rather than throws when the
        // system refuses a foreground start. API 29 and 30 pass the type directly. Below API 29
        // the type is dropped and the two-argument call is used, so on SDK 28 foregroundType has
        // no effect.
        if (sdkVersion >= Build.VERSION_CODES.S) {
            Api31Helper.startForegroundOrLog(service, id, notification, type);
        } else if (sdkVersion >= Build.VERSION_CODES.Q) {
            Api29Helper.startForegroundWithType(service, id, notification, type);
        } else {
            service.startForeground(id, notification);
        }
    }
}
