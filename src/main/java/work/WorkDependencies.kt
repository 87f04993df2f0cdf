package work

import androidx.work.WorkerFactory
import app.worker.factory.EventLogWorkerFactory
import org.koin.core.context.GlobalContext

/**
 * Dependencies of WorkManager's configuration.
 */
class WorkDependencies {

    /**
     * Created on first read and reused, so every configuration built from it shares one factory.
     */
    val workerFactory: WorkerFactory by lazy {
        GlobalContext.get().get<EventLogWorkerFactory>()
    }
}
