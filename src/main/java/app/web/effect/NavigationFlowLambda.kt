/*
 * Runs the navigation event flow through a chain of operators and forwards the combined output to
 * a collector built around the given value. flatMapLatest maps each event to a new inner flow and
 * cancels the previous one. scan is seeded with null, which filterNotNull removes.
 * distinctUntilChangedBy then drops consecutive items with the same key.
 */
package app.web.effect

import app.cache.ForwardingCollector
import cache.ScanStep
import continuations.BooleanTrueEmitContinuation
import app.order.dropshipment.DropshipmentCancelBririNo
import flowext.combineLatest
import flowmapping.ContextMappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.scan
import app.ui.content.SuspendTask
import webview.HashFunction

internal class NavigationFlowLambda(val flow: Flow<NavigationEvent>, val context: HashFunction) {
    suspend fun invoke(value: ze1.y_2) {
        val event = SuspendTask(context, value, null, 9)
        val target = flow.flatMapLatest(event)
            .scan(null, ScanStep(3, 4, null))
            .filterNotNull()
            .distinctUntilChangedBy(DropshipmentCancelBririNo(17))
        // Collection suspends until the combined flow completes or the caller's coroutine is
        // cancelled.
        combineLatest(ContextMappedFlow(target, context, 29), emptyArray(), BooleanTrueEmitContinuation(context, null, 19))
            .collect(ForwardingCollector(value, 5))
    }

}
