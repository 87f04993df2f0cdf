/*
 * Builds the order-confirmation view model as a set of request pipelines over one shared request
 * stream. Construction creates three processors that work with the repository, the
 * action-resolving provider and the cache controls, plus five StateProcessors. transform splits
 * the shared request flow into separate flows, passes each to applyUseCase with its processor, and
 * merges all the results into one output flow. Results from different pipelines can therefore
 * interleave in any order.
 */
package cz.pridador.base.lib.b2b.viewmodel.confirm

import app.callbacks.StateProcessor
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import additionalservices.view.SubmitRequestFlow
import b9.FlowCombinators
import actionresolving.ActionResolvingProvider
import app.b2b.attachments.B2bRepository
import app.box2box.effects.TransformFlow
import app.box2box.effects.ChainedFlow
import app.ui.effects.TransformedFlow
import app.form.actions.ConfirmOrderReducer
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import b2b.confirm.flow.B2bConfirmCallback
import b2b.confirm.flow.B2bConfirmIntentAction
import b2b.confirm.flow.B2bConfirmOrderState
import b2b.confirm.flow.B2bConfirmFlowWrapper
import app.messaging.internal.ActionResolver
import jb0.ConfirmOrderProcessor
import jb0.OrderSubmitProcessor
import kotlinx.coroutines.Dispatchers
import app.markers.OrderCacheControl
import app.cart.CacheControl

class B2bConfirmOrderViewModel(
    b2bRepository: B2bRepository,
    actionResolvingProvider: ActionResolvingProvider,
    orderCacheControl: OrderCacheControl,
    cartContentCacheControl: CacheControl,
) : BaseViewModel<B2bConfirmOrderState>(B2bConfirmOrderState()) {
    /**
     * Each processor gets its own B2bConfirmIntentAction and B2bConfirmCallback objects bound to
     * this view model; across the three processors, intent-action indices 0 to 2 and callback
     * indices 0 to 5 each appear exactly once.
     */
    val confirmOrderProcessor = ConfirmOrderProcessor(
        b2bRepository,
        B2bConfirmIntentAction(this, 0),
        B2bConfirmCallback(this, 4),
        B2bConfirmCallback(this, 5)
    )

    val navigationProcessor = ActionResolver(
        actionResolvingProvider,
        B2bConfirmIntentAction(this, 1),
        B2bConfirmCallback(this, 0),
        B2bConfirmCallback(this, 1)
    )

    val orderSubmitProcessor = OrderSubmitProcessor(
        b2bRepository,
        orderCacheControl,
        cartContentCacheControl,
        B2bConfirmIntentAction(this, 2),
        B2bConfirmCallback(this, 2),
        B2bConfirmCallback(this, 3)
    )

    /**
     * These five StateProcessors share their first two arguments and differ only in the
     * ConfirmOrderReducer they wrap.
     */
    val cancelStream = StateProcessor(this, 4, ConfirmOrderReducer(13))

    val confirmStream = StateProcessor(this, 4, ConfirmOrderReducer(14))

    val dismissStream = StateProcessor(this, 4, ConfirmOrderReducer(15))

    val reloadStream = StateProcessor(this, 4, ConfirmOrderReducer(11))

    val nameStream = StateProcessor(this, 4, ConfirmOrderReducer(12))

    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        val subscriptions = intentSubscriptions
        // intentSubscriptions is incremented once for each flow derived from intents, twelve times
        // in all; every new derived flow follows the same pattern.
        subscriptions.incrementAndGet()
        val initializedFlow = TransformedFlow(k0_2(B2bConfirmFlowWrapper(intents, 2), 1), 4)
        subscriptions.incrementAndGet()
        val reloadFlow = B2bConfirmFlowWrapper(intents, 3)
        subscriptions.incrementAndGet()
        // The load pipeline merges the initialization path with a combination of two wrapped
        // request flows, so either path reaches confirmOrderProcessor.
        val loadFlow = kotlinx.coroutines.flow.merge(
            initializedFlow,
            FlowCombinators.combineLatest(reloadFlow, B2bConfirmFlowWrapper(intents, 4), IntentCombiner())
        )
        val dispatcher = Dispatchers.Default
        val loadResults = applyUseCase(loadFlow, confirmOrderProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val cancelFlow = B2bConfirmFlowWrapper(intents, 5)
        subscriptions.incrementAndGet()
        // Two separate wrapped request flows are merged into the single cancelStream, so both
        // reach the same reducer.
        val cancelResults = applyUseCase(kotlinx.coroutines.flow.merge(cancelFlow, B2bConfirmFlowWrapper(intents, 6)), cancelStream, dispatcher)
        subscriptions.incrementAndGet()
        val confirmResults = applyUseCase(B2bConfirmFlowWrapper(intents, 7), confirmStream, dispatcher)
        subscriptions.incrementAndGet()
        val dismissFlow = B2bConfirmFlowWrapper(intents, 8)
        // The dismiss, reload and name pipelines pass null to applyUseCase where the other
        // pipelines pass Dispatchers.Default.
        val dismissResults = applyUseCase(ChainedFlow(dismissFlow, 19), dismissStream, null)
        subscriptions.incrementAndGet()
        val reloadIntentFlow = B2bConfirmFlowWrapper(intents, 9)
        val reloadResults = applyUseCase(ChainedFlow(reloadIntentFlow, 20), reloadStream, null)
        subscriptions.incrementAndGet()
        val nameFlow = B2bConfirmFlowWrapper(intents, 10)
        val nameResults = applyUseCase(ChainedFlow(nameFlow, 21), nameStream, null)
        subscriptions.incrementAndGet()
        // Navigation requests are selected with TransformFlow rather than B2bConfirmFlowWrapper
        // before they reach the action resolver.
        val navigationFlow = TransformFlow(intents, 29)
        val navigationResults = applyUseCase(ChainedFlow(navigationFlow, 22), navigationProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val submitFlow = B2bConfirmFlowWrapper(intents, 0)
        subscriptions.incrementAndGet()
        // The submit pipeline pairs two wrapped request flows, and the pairs, wrapped in
        // SubmitRequestFlow, go to orderSubmitProcessor.
        val submitRequests = FlowCombinators.combinePair(submitFlow, B2bConfirmFlowWrapper(intents, 1))
        return kotlinx.coroutines.flow.merge(
            loadResults,
            cancelResults,
            confirmResults,
            dismissResults,
            reloadResults,
            nameResults,
            navigationResults,
            applyUseCase(SubmitRequestFlow(submitRequests, 22), orderSubmitProcessor, dispatcher)
        )
    }
}
