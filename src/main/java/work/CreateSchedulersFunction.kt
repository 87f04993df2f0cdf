/*
 * Builds the background schedulers from the context, configuration, executors, database,
 * constraint trackers and processor. It creates a database-backed scheduler and enables the system
 * job service component. It then returns both schedulers as a list typed Any, with the database
 * scheduler first.
 */
package work

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.coroutines.Clock
import app.coroutines.Configuration
import app.executor2.AppExecutors
import app.messaging.internal.TaskHolder
import jobs.DatabaseScheduler
import scheduling.TrackerScheduler
import androidx.work.impl.constraints.trackers.Trackers
import utils.ComponentEnabler
import androidx.work.impl.Processor

object CreateSchedulersFunction : (Context, Configuration, AppExecutors, WorkDatabase, Trackers, Processor) -> Any {
    override fun invoke(
        p1: Context, p2: Configuration, p3: AppExecutors,
        p4: WorkDatabase, p5: Trackers, p6: Processor,
    ): Any {
        Schedulers.CONSTANT
        val databaseScheduler = DatabaseScheduler(p1, p4, p2)
        // Enables the job service component before any scheduler is handed out, so that jobs it
        // posts have a service to run in.
        ComponentEnabler.setEnabled(p1, SystemJobService::class.java, true)
        Clock.getInstance()
        // TaskHolder and TrackerScheduler share the same processor and executors, so work is
        // started and stopped through one processor.
        return listOf(databaseScheduler, TrackerScheduler(p1, p2, p5, p6, TaskHolder(p6, p3), p3))
    }
}
