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
            // Starting in the foreground is not allowed right now; the failure is swallowed.
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            // The logger and tag are fetched but nothing is logged.
            logger.getClass();
        }
    }
}
