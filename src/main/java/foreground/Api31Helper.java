package foreground;

import androidx.work.Logger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;


public abstract class Api31Helper {

    /**
     * Calls startForeground with a type; a start refused by the platform is caught so the caller
     * does not crash.
     */
    public static void startForegroundOrLog(Service service, int id, Notification notification, int foregroundType) {
        try {
            service.startForeground(id, notification, foregroundType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // Starting in the foreground is not allowed right now; the failure is logged.
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            // The refusal is logged with the exception.
            logger.warning(tag, "Unable to start foreground service", e);
        }
    }
}
