package app.openapp

import androidx.work.Constraints as f_2
import androidx.work.OneTimeWorkRequest.Builder as v_2
import android.content.Context
import android.os.Build
import androidx.work.WorkManager as q_2
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import androidx.work.impl.model.WorkSpec as p_2
import androidx.work.NetworkType

class OpenAppWorkScheduler(val context: Context) {
    fun enqueueLogOpenAppWork() {
        // Content URI triggers are only taken over from API 24 on; none are set here
        val contentUriTriggers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setOf<Nothing>()
        } else {
            emptySet<Nothing>()
        }

        // Only the first argument and the empty trigger set carry values. The boolean flags are
        // false and the two durations are -1.
        val constraints = f_2(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers)

        val logOpenAppWorkRequest = v_2(LogOpenAppWorker::class.java)
            .also { it.setConstraints(constraints) }
            .build()

        // This message is sent even in debug builds.
        EventLogParams(EventLogParams.Severity.INFORMATION).clientMessage(LogOpenAppWorker::class.java.name).sendDespiteDebug()
        q_2.getInstance(context).enqueue(logOpenAppWorkRequest)
    }
}
