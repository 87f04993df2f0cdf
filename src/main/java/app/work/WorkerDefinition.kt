package app.work

import androidx.work.ListenableWorker
import app.worker.factory.WorkerCreator
import javax.inject.Provider

/**
 * One worker registration of the dependency modules: the worker class [key] and the [value] that
 * provides the creator of its workers. The app's worker factory collects every registration into
 * a map from worker class to creator provider.
 */
class WorkerDefinition(
    val key: Class<out ListenableWorker>,
    val value: Provider<WorkerCreator>,
)
