/*
 * Routes each emitted value through one of four behaviours picked by caseId, reading what that
 * behaviour needs from delegate and the four arg slots. Case 0 folds values into a shared
 * accumulator and restarts a pending job; case 1 throttles sends into a producer scope; case 2
 * emits built content or null; other ids wrap an item list in a
 * LocalTitleItemsResponseIntermediate.
 */
package app.cache

import app.localtitle.flow.LocalTitleItemsMapping
import app.localtitle.flow.LocalTitleItemsResponseIntermediate
import app.ui.content.MultiStateSuspendLambda
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class OnFinishCancelledContinuation : FlowCollector<Any?> {
    @JvmField val caseId: Int
    /**
     * Untyped slots whose meaning depends on caseId; emit casts them back, so a wrongly filled
     * slot fails only when a value arrives.
     */
    @JvmField val delegate: Any
    @JvmField val arg1: Any
    @JvmField val arg2: Any
    @JvmField val arg3: Any
    @JvmField val arg4: Any

    constructor(
        delegate: FlowCollector<Any?>,
        arg1: Any,
        arg2: Any,
        arg3: Any,
        arg4: Any,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.delegate = delegate
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    // Throttling collector: waits out the rest of the interval since the last emission, then sends the value.
    constructor(
        mutex: Mutex,
        emitted: Ref.BooleanRef,
        lastEmitTime: Ref.LongRef,
        interval: IntervalSource,
        scope: ProducerScope<Any?>,
    ) {
        caseId = 1
        delegate = mutex
        arg1 = emitted
        arg2 = lastEmitTime
        arg4 = interval
        arg3 = scope
    }

    // Accumulating collector: folds each value into the accumulator and restarts the pending job.
    constructor(
        mutex: Mutex,
        jobRef: Ref.ObjectRef<Job?>,
        scope: ProducerScope<Any?>,
        accumulator: Ref.ObjectRef<Any?>,
        reducer: (Any, Any?) -> Any?,
    ) {
        caseId = 0
        delegate = mutex
        arg1 = jobRef
        arg3 = scope
        arg2 = accumulator
        arg4 = reducer
    }

    @OptIn(ExperimentalTime::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val mutex = delegate as Mutex
                val jobRef = arg1 as Ref.ObjectRef<Job?>
                val accumulator = arg2 as Ref.ObjectRef<Any?>
                val scope = arg3 as ProducerScope<Any?>
                val reducer = arg4 as (Any, Any?) -> Any?
                mutex.withLock {
                    val previous = accumulator.element
                    // With no previous value the new value is stored as is; otherwise the reducer
                    // combines them, and a null reducer result keeps the new value. Example:
                    // previous 2 and value 3 with a summing reducer store 5, while a reducer
                    // returning null stores 3.
                    accumulator.element = if (previous != null) reducer(previous, value) ?: value else value
                }
                // Cancelling the previous job first leaves only the job started by the latest
                // value running, so a burst of values ends in one pending job.
                jobRef.element?.cancel()
                jobRef.element = scope.launch(block = MultiStateSuspendLambda(4, mutex, accumulator, scope, null))
            }
            1 -> {
                val mutex = delegate as Mutex
                val emitted = arg1 as Ref.BooleanRef
                val lastEmitTime = arg2 as Ref.LongRef
                val interval = arg4 as IntervalSource
                val scope = arg3 as ProducerScope<Any?>
                // The mutex is held through both the delay and the send, so a second value waits
                // until the first has been sent.
                mutex.withLock {
                    emitted.element = true
                    // A zero lastEmitTime means no wait is owed. Example: with a 500 ms interval
                    // and the last emit 200 ms ago, this waits 300 ms; if more than the interval
                    // has passed, the argument is negative and delay returns at once.
                    if (lastEmitTime.element > 0L) {
                        val elapsed = Clock.System.now().toEpochMilliseconds() - lastEmitTime.element
                        lastEmitTime.element = 0L
                        delay(interval.intervalMillis() - elapsed)
                    }
                    scope.send(value)
                }
            }
            2 -> {
                val collector = delegate as FlowCollector<Any?>
                val extension = value as jc1.h_2
                val contentType = arg1 as bc1.g_2
                val charset = arg2 as Charset
                val typeInfo = arg3 as qc1.a_2
                // Only UTF-8 Flow payloads are written element by element.
                val content = if (charset == Charsets.UTF_8 && typeInfo.a == Flow::class) {
                    val elementTypeInfo = fe.eg_2.a(typeInfo)
                    val serializer = te1.a_2.d0(extension.a.b, elementTypeInfo)
                    ec1.b_2(
                        MultiStateSuspendLambda(extension, arg4, serializer, charset, null, 16),
                        j9.f_2.h0(contentType, charset)
                    )
                } else {
                    // Null is emitted rather than skipped, so the downstream collector still
                    // receives one element per value.
                    null
                }
                collector.emit(content)
            }
            else -> {
                // Any other caseId maps the item list with the LocalTitleItemsMapping in arg2 and
                // emits it with the header in arg1 and the lists in arg3 and arg4.
                val items = value as List<Nothing>
                (delegate as FlowCollector<Any?>).emit(
                    LocalTitleItemsResponseIntermediate(
                        arg1 as LocalTitleHeader,
                        (arg2 as LocalTitleItemsMapping).mapItems(items),
                        arg3 as List<Nothing>,
                        arg4 as List<Nothing>
                    )
                )
            }
        }
    }
}
