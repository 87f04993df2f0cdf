/*
 * Runs the body of one keyed job, joining every other job in the shared set before it collects the
 * flow that createFactory builds for capturedKey. Each collected value is forwarded unchanged into
 * dataStore. The keys set, the active map and connectionState are shared with other instances, and
 * changed only while the mutex is held.
 */
package app.cache

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

// Waits for the other jobs, forwards the keyed flow into the producer scope, then
// unregisters this job under the mutex and releases the semaphore.
class ResourceCleanupLambda(
    private val keys: MutableSet<Job>,
    private val createFactory: Function1<Any?, Flow<Any?>>,
    private val capturedKey: Any?,
    private val operationJob: Mutex,
    private val pendingJob: Semaphore,
    private val job: CompletableJob,
    private val dataStore: ProducerScope<Any?>,
    private val active: HashMap<Any?, Any?>,
    private val listener: (Any?) -> Any?,
    private val connectionState: Channel<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // The job filters itself out because joining its own job would never finish.
            val others = keys.filterNot { it == job }
            others.joinAll()
            createFactory(capturedKey).collect(ForwardingCollector(dataStore, 0))
        } finally {
            // NonCancellable lets cleanup suspend on the lock and the channel even after this
            // coroutine is cancelled.
            withContext(NonCancellable) { operationJob.withLock {
                job.complete()
                keys.remove(job)
                if (keys.isEmpty()) active.remove(listener(capturedKey))
                if (active.isEmpty()) connectionState.send(false)
            } }
            pendingJob.release()
        }
    }
}
