package foreground;

import app.coroutines.u_2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class Api31Helper {

    /**
     * Calls startForeground with a type; a start refused by the platform is caught so the caller
     * does not crash.
     */
    public static void startForegroundOrLog(Service service, int id, Notification notification, int foregroundType) {
        try {
            service.startForeground(id, notification, foregroundType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // Starting in the foreground is not allowed right now; the failure is swallowed.
            u_2 logger = u_2.a();
            int tag = SystemForegroundService.f;
            // The logger and tag are fetched but nothing is logged.
            logger.getClass();
        }
    }
}
