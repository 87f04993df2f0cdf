package app.worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.eventlog.EventLogHelper
import cz.pridador.base.api.log.event.api.model.EventLogParams
import javax.inject.Provider
import kotlin.text.contains

/**
 * [WorkerFactory] which delegates to the creator registered for the worker class.
 * Unknown worker classes are reported to the event log and no worker is created.
 */
class EventLogWorkerFactory(
    private val workerCreators: LinkedHashMap<Class<out ListenableWorker>, Provider<WorkerCreator>>,
    private val eventLogHelper: EventLogHelper
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val worker = try {
            // The first registered class that the requested class can be assigned from is used, so
            // the order of insertion decides between overlapping entries.
            workerCreators.entries.firstOrNull { (clazz, _) ->
                Class.forName(workerClassName).isAssignableFrom(clazz)
            }
        } catch (e: Exception) {
            // An unloadable class name is treated like an unregistered one.
            null
        }

        if (worker?.value != null) {
            return worker.value.get().createWorker(appContext, workerParameters)
        }

        // Calling get on every provider builds each creator just to list it in the report.
        val creators = workerCreators.map { "${it.key.name} -> ${it.value.get()}\n" }
        val exception = IllegalArgumentException("Unknown worker class name: $workerClassName\nCreators:\n$creators")
        val params = EventLogParams(EventLogParams.Severity.ERROR)
            .errorType(EventLogParams.ErrorType.GENERAL_WORKER_FACTORY)
            .clientMessage(EventLogWorkerFactory::class.java.name + " ($workerClassName)")
            .stackTrace(exception)
        // Event log workers themselves are not reported through the event log
        if (!workerClassName.contains("EventLog")) {
            // A failure to log must not stop the factory from returning null.
            try {
                eventLogHelper.log(params, exception)
            } catch (e: Exception) {
            }
        }
        // Returning null lets WorkManager fall back to its default worker creation.
        return null
    }
}
