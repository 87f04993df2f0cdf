package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Static forms of the kotlinx.coroutines.flow operators (FlowKt) that the view models call with
 * the flows as arguments.
 */
object Streams {

    /** FlowKt.merge(vararg): every value of every stream, as they come. */
    @JvmStatic
    fun <T> merge(vararg streams: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*streams)

    /** FlowKt.merge(vararg), for the view models' final merge of all their bindings. */
    @JvmStatic
    fun <T> mergeAll(vararg streams: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*streams)

    /** FlowKt.distinctUntilChanged: a value equal to the previous one is dropped. */
    @JvmStatic
    fun <T> distinct(stream: Flow<T>): Flow<T> = stream.distinctUntilChanged()

    /** FlowKt.buffer with its defaults (a BUFFERED channel that suspends when full). */
    @JvmStatic
    fun <T> buffered(stream: Flow<T>): Flow<T> = stream.buffer()

    /** FlowKt.flowOn: the stream's upstream runs on [context] (a dispatcher). */
    @JvmStatic
    fun <T> flowOn(stream: Flow<T>, context: kotlin.coroutines.CoroutineContext): Flow<T> = stream.flowOn(context)

    /** FlowKt.map: every value of the stream as [transform] makes it. */
    @JvmStatic
    fun <T, R> map(stream: Flow<T>, transform: suspend (T) -> R): Flow<R> = stream.map(transform)

    /** FlowKt.filterIsInstance: the values of the stream that are of type [R]. */
    @JvmStatic
    inline fun <reified R> filterIsInstance(stream: Flow<*>): Flow<R> = stream.filterIsInstance<R>()
}
