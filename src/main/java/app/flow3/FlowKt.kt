package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The library's flow functions (kotlinx.coroutines.flow.FlowKt) in the static form the compiled
 * code calls them in: the flow or collector first, and for the suspending ones the caller's
 * continuation last (the result is the value or COROUTINE_SUSPENDED).
 */
object FlowKt {

    /** FlowKt.emitAll(FlowCollector, Flow, Continuation): every value of [flow] into [collector]. */
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, flow: Flow<*>?, continuation: Continuation<Unit>): Any? {
        // Null for either is the library's parameter check failing.
        val target = collector!!
        @Suppress("UNCHECKED_CAST")
        val source = flow!! as Flow<Any?>
        return (suspend { target.emitAll(source) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** FlowKt.first(Flow, Continuation): the first value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * FlowKt.collectLatest(Flow, Function2, Continuation): [action] (a suspend lambda taking a
     * value, in compiled form) runs for each value, a new value cancelling the run still going;
     * returns Unit when the flow ends, or COROUTINE_SUSPENDED. (collect with a lambda is inline,
     * so compiled code that hands a lambda object to the library is calling collectLatest.)
     */
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: Any, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        return (suspend { flow.collectLatest(block) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * FlowKt.transformLatest(Flow, Function3): [block] (a suspend lambda taking the collector and
     * a value, in compiled form) runs for each value; a new value cancels the block still running.
     * (transform and flatMapLatest are inline, so compiled code that hands a lambda object to the
     * library is calling transformLatest.)
     */
    @JvmStatic
    fun transformWith(flow: Flow<Any?>, block: Any): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val transform = block as suspend FlowCollector<Any?>.(Any?) -> Unit
        return flow.transformLatest(transform)
    }

    /**
     * FlowKt.onStart(Flow, Function2): [block] (a suspend lambda taking the
     * collector, in compiled form) runs before the upstream is collected. The one caller
     * (NetworkClient kind 21) passes a MultiCaseSuspendLambda whose body emits to the collector.
     */
    @JvmStatic
    fun onStart(flow: Flow<Any?>, block: Any): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        return flow.onStart(block as suspend FlowCollector<Any?>.() -> Unit)
    }

    /**
     * FlowKt.flow(Function2): a cold flow that runs [block] (a suspend lambda taking the collector,
     * in compiled form) for each collector.
     */
    @JvmStatic
    fun buildFlow(block: Any): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend FlowCollector<Any?>.() -> Unit
        return flow(body)
    }

    /**
     * The library's default equivalence of distinctUntilChanged: two keys are the same when they
     * are equal.
     */
    @JvmField
    val defaultAreEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }

    /**
     * FlowKt.distinctUntilChangedBy(Flow, keySelector, areEquivalent): a value is dropped when
     * its key equals the previous value's key. The library's public form has only its default
     * equivalence ([defaultAreEquivalent]), which is the one the compiled callers pass.
     */
    @JvmStatic
    fun distinctUntilChangedBy(flow: Flow<Any?>, keySelector: (Any?) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<Any?> {
        require(areEquivalent === defaultAreEquivalent)
        return flow.distinctUntilChangedBy(keySelector)
    }
}
