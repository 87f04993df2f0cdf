package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Static forms of the kotlinx.coroutines.flow operators (FlowKt) that the compiled code calls
 * with the flow as first argument; each member does what the FlowKt function of the same shape
 * does.
 */
object FlowOperators {

    /** FlowKt.merge(vararg): every value of every flow, as they come. */
    @JvmStatic
    fun <T> mergeWith(vararg flows: Flow<T>): Flow<T> = merge(*flows)

    /** FlowKt.merge(vararg), under the name the comparison view model calls it by. */
    @JvmStatic
    fun <T> combine(vararg flows: Flow<T>): Flow<T> = merge(*flows)

    /** FlowKt.distinctUntilChanged: a value equal to the previous one is dropped. */
    @JvmStatic
    fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** FlowKt.first: suspends until the flow's first value and returns it. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /**
     * FlowKt.first(Flow, Function2, Continuation): the first value that passes [predicate] (a
     * suspend lambda in compiled form), or COROUTINE_SUSPENDED, resuming [continuation] later.
     */
    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val test = predicate as suspend (Any?) -> Boolean
        return (suspend { flow.first(test) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * FlowKt.collect(Flow, Function2, Continuation): runs [action] (a suspend lambda in compiled
     * form) for each value; returns Unit when the flow ends, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun collect(flow: Flow<Any?>, action: Any, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        return (suspend { flow.collect { value -> block(value) } }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
