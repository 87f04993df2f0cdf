/*
 * computeAverage gives the mean line height of a text line group plus its padding.
 * executeWithContext looks up the thread context elements for a coroutine context and hands them
 * to executeWithContextElement. That method installs them on the current thread, runs the body
 * with a ContextContinuation, and restores the thread state afterwards. wrapIfNeeded returns
 * sending and no-op collectors as they are and wraps any other collector in a FlowStateMapper.
 */
package app.ui2

import app.collector.ContextContinuation
import app.collector.NoOpFlowCollector
import app.collector.SendingFlowCollector
import app.coroutine.CoroutineStarter
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.FlowStateMapper
import app.threadcontext.ThreadContexts
import app.ui4.TextLineGroup
import camera.image.LambdaChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Function2

// Helpers that wrap flow collectors and run suspend blocks within a given coroutine context.

object FlowUtils {

    @JvmStatic
    fun computeAverage(group: TextLineGroup): Int {
        val values = group.lines
        // An empty group returns 0 and no padding is added. Otherwise integer division truncates:
        // heights 10 and 11 with padding 4 give 21 / 2 + 4 = 14.
        if (values.isEmpty()) return 0
        var total = 0
        for (item in values) total += item.height
        return total / values.size + group.padding
    }

    @JvmStatic
    suspend fun executeWithContext(
        coroutineContext: CoroutineContext,
        owner: Any?,
        body: Function2<Any?, Continuation<*>, Any?>,
    ): Any? {
        return executeWithContextElement(coroutineContext, owner, ThreadContexts.threadContextElements(coroutineContext), body)
    }

    @JvmStatic
    suspend fun executeWithContextElement(
        coroutineContext: CoroutineContext,
        owner: Any?,
        newContext: Any?,
        body: Function2<Any?, Continuation<*>, Any?>,
    ): Any? = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val guard = ThreadContexts.updateThreadContext(coroutineContext, newContext)
        // The value of this try is what suspendCoroutineUninterceptedOrReturn returns, either the
        // body's result or the suspension marker. The finally restores the thread context whether
        // the body returns, suspends or throws.
        try {
            val flowCollector = ContextContinuation(continuation, coroutineContext)
            // Bodies that LambdaChecks does not see as suspend lambdas are started through
            // CoroutineStarter, and the rest are invoked directly.
            if (!LambdaChecks.isSuspendLambda(body)) {
                CoroutineStarter.startNonGenerated(body, owner, flowCollector)
            } else {
                body.invoke(owner, flowCollector)
            }
        } finally {
            ThreadContexts.restoreThreadContext(coroutineContext, guard)
        }
    }

    @JvmStatic
    fun wrapIfNeeded(collector: FlowCollector<*>, context: CoroutineContext): FlowCollector<*> {
        return when {
            collector is SendingFlowCollector<*> -> collector
            collector is NoOpFlowCollector -> collector
            else -> FlowStateMapper(collector, context)
        }
    }
}
