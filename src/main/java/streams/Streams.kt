package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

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
}
