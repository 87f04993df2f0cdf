/*
 * Schedules LogOpenAppWorker once per call as a one-time WorkManager request that waits for a
 * connected network, logging an information event first.
 */
package app.openapp

import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest.Builder
import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import androidx.work.impl.model.WorkSpec
import androidx.work.NetworkType

class OpenAppWorkScheduler(val context: Context) {
    fun enqueueLogOpenAppWork() {
        // Content URI triggers are only taken over from API 24 on; none are set here
        val contentUriTriggers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setOf<Nothing>()
        } else {
            emptySet<Nothing>()
        }

        // Only the network is required; the other four requirements are off and both content
        // trigger delays are -1.
        val constraints = Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers)

        val logOpenAppWorkRequest = Builder(LogOpenAppWorker::class.java)
            .also { it.setConstraints(constraints) }
            .build()

        EventLogParams(EventLogParams.Severity.INFORMATION).clientMessage(LogOpenAppWorker::class.java.name).sendDespiteDebug()
        // The request is not unique, so each call queues another run.
        WorkManager.getInstance(context).enqueue(logOpenAppWorkRequest)
    }
}
