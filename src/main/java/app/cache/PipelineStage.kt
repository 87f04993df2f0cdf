/*
 * Implements one FlowCollector whose emit picks one of four collection strategies by kind, and the
 * four untyped fields are cast to different types for each kind. The secondary constructors fix
 * kind to 0 or 2. Kind 1 and the fallback kind need the primary constructor. Kind 1 sends every
 * emitted flow through launchInner, whose launched coroutines all share one semaphore. Kind 2
 * keeps a single running job in the shared ObjectRef and replaces it on each value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/**
 * Collector whose behaviour is selected by [kind]:
 * 0 combines each value with the latest [Wrapper] under a lock and sends the result,
 * 1 collects each emitted flow in its own coroutine, bounded by a semaphore,
 * 2 cancels the previous job and starts a new one for each value,
 * anything else deserializes the body with each converter and emits the result.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class PipelineStage(
    @JvmField val source: Any?,
    @JvmField val result: Any?,
    @JvmField val scope: Any?,
    @JvmField val transform: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 0 layout: source is the lock, result holds the latest value, scope receives the
     * combined output and transform merges the two.
     */
    constructor(
        source: Mutex,
        result: Ref.ObjectRef<*>,
        scope: ProducerScope<*>,
        transform: suspend (Any?, Any?) -> Any?,
    ) : this(source, result, scope, transform, 0)

    /**
     * Parameters are passed to the primary constructor in a different order: result stays result,
     * the scope becomes source, and the block becomes scope.
     */
    constructor(
        result: Ref.ObjectRef<Job?>,
        source: CoroutineScope,
        scope: suspend FlowCollector<Any?>.(Any?) -> Unit,
        transform: FlowCollector<Any?>,
    ) : this(source, result, scope, transform, 2)

    /** Acquires a permit and collects [inner] into the downstream collector in a new coroutine. */
    suspend fun launchInner(inner: Flow<Any?>) {
        // A null source skips the liveness check entirely.
        val job = source as Job?
        if (job != null && !job.isActive) {
            // Checked before acquiring, so an inactive job fails at once instead of first waiting
            // for a permit.
            throw job.getCancellationException()
        }
        val semaphore = result as Semaphore
        // Suspends the emitting caller until a permit is free, so at most the semaphore's permit
        // count of inner flows collect at once.
        semaphore.acquire()
        (scope as ProducerScope<Any?>).launch {
            try {
                inner.collect(transform as FlowCollector<Any?>)
            } finally {
                // Released in finally so that an inner flow that fails or is cancelled still
                // returns its permit.
                semaphore.release()
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val mutex = source as Mutex
                val latest = result as Ref.ObjectRef<*>
                val producer = scope as ProducerScope<Any?>
                val combine = transform as suspend (Any?, Any?) -> Any?
                mutex.withLock {
                    // Until latest holds a Wrapper, the incoming value is dropped and nothing is
                    // sent; withLock still releases the lock on this return.
                    val policy = latest.element as? Wrapper<*> ?: return
                    // Sending while holding the lock keeps concurrent emits from interleaving
                    // their combine-and-send steps.
                    producer.send(combine(value, policy.value))
                }
            }
            1 -> launchInner(value as Flow<Any?>)
            2 -> {
                val previousJob = result as Ref.ObjectRef<Job?>
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining before launching means that for values A then B, A's job has fully
                    // finished cancelling before B's block starts.
                    previous.join()
                }
                val launchScope = source as CoroutineScope
                val block = scope as suspend FlowCollector<Any?>.(Any?) -> Unit
                val collector = transform as FlowCollector<Any?>
                // Stored so the next emit can cancel and join this job.
                previousJob.element = launchScope.launch(start = CoroutineStart.DEFAULT) {
                    collector.block(value)
                }
            }
            else -> {
                val downstream = source as FlowCollector<Any?>
                // Here the emitted value is the converter, and the charset, type and channel come
                // from the fields.
                val converter = value as ContentConverter
                val converted = converter.deserialize(
                    result as Charset,
                    scope as TypeInfo,
                    transform as ByteReadChannel,
                )
                downstream.emit(converted)
            }
        }
    }
}
