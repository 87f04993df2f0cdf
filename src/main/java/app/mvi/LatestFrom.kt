package app.mvi

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** Marks that the other flow has not emitted yet. */
private val NO_VALUE = Any()

/**
 * Each value of this flow combined by [transform] with the latest value of [other]; a value that
 * comes before [other] has emitted anything is dropped (a reload before any initialization emits
 * nothing). [other] is collected for as long as this flow is.
 */
fun <A, B, R> Flow<A>.withLatestFrom(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = channelFlow {
    val latest = AtomicReference<Any?>(NO_VALUE)
    val otherJob = launch(start = CoroutineStart.UNDISPATCHED) {
        other.collect { latest.set(it) }
    }
    collect { value ->
        val last = latest.get()
        if (last !== NO_VALUE) {
            @Suppress("UNCHECKED_CAST")
            send(transform(value, last as B))
        }
    }
    otherJob.cancel()
}

/** Each value of this flow paired with the latest value of [other]; see the overload above. */
fun <A, B> Flow<A>.withLatestFrom(other: Flow<B>): Flow<Pair<A, B>> =
    withLatestFrom(other) { value, last -> value to last }

/**
 * The latest value of [source] each time [trigger] emits (a retry loads again with the parameters
 * of the latest initialization); a trigger before any value of [source] emits nothing.
 */
fun <T> latestOn(source: Flow<T>, trigger: Flow<*>): Flow<T> =
    trigger.withLatestFrom(source) { _, last -> last }
