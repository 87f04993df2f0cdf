/*
 * Broadcast receiver that forwards each received intent, unchanged, as work for ReminderService
 * through a job queue keyed by that service's component.
 */
package cz.pridador.base.lib.apprating.util.reminder;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import jobqueue.JobEnqueuer;
import jobqueue.WorkQueues;

public final class ReminderBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ComponentName componentName = new ComponentName(context, ReminderService.class);
        // Holding the shared queue lock makes getting the enqueuer, assigning its job id and
        // enqueueing one step against other callers. The same id, 1001, is used in both calls.
        synchronized (WorkQueues.LOCK) {
            JobEnqueuer enqueuer = WorkQueues.getEnqueuer(context, componentName, true, 1001);
            enqueuer.assignJobId(1001);
            enqueuer.enqueue(intent);
        }
    }
}
