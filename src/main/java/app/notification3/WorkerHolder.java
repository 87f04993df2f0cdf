/*
 * Holds no fields; its only member is a constructor taking a NotificationCompat.Builder.
 */
package app.notification3;

import androidx.core.app.NotificationCompat;

public final class WorkerHolder {

    public WorkerHolder(NotificationCompat.Builder workerParams) {
    }
}
