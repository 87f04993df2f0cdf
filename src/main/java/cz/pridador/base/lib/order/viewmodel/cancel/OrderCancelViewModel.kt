/*
 * Turns a shared stream of requests into state work for order cancellation. The constructor builds
 * five handlers around the repository and the analytics provider, most of them taking helpers
 * bound to this view model. transform cuts seven branches from the request flow, counting each
 * one, and feeds every branch to one handler through applyUseCase. It then merges all handler
 * flows into the one flow it returns. The dialog flow is the only one given null instead of
 * Dispatchers.Default.
 */
package cz.pridador.base.lib.order.viewmodel.cancel

import app.navigation9.AnalyticsApiProvider
import app.callbacks.ViewModelActionFactory
import cancelform.CancelReasonHandler
import cancelreducers.StateReducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import flow.FlowOperator
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import app.buyback.list.BranchFlow
import intents.IntentMapFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import operators.FlowStep
import order.cancel.CancelEffectHandler
import order.cancel.OrderCancelAction
import order.cancel.OrderCancelViewState
import order.cancel.ReasonsSubmitter
import app.commodity.manuals.PageStateMarker
import submit.CancelSubmitHandler
import usecase.FormLoadHandler

class OrderCancelViewModel(
    repository: PageStateMarker,
    analyticsApiProvider: AnalyticsApiProvider
) : BaseViewModel<OrderCancelViewState>(OrderCancelViewState()) {

    /**
     * This handler is fed only by the merged load triggers in transform. It takes the repository
     * plus three helpers, each bound to this view model.
     */
    private val orderCancelAction = FormLoadHandler(
        repository,
        OrderCancelAction(this, 0),
        ReasonsSubmitter(this, 0),
        CancelEffectHandler(this, 0),
    )

    private val orderCancelForm = CancelReasonHandler(repository, ReasonsSubmitter(this, 1))

    /**
     * Built the same way as changeCancelReason except for the reducer it wraps. It is the one
     * handler that applyUseCase receives with a null dispatcher.
     */
    private val submitCancellationDialog = ViewModelActionFactory(this, 4, StateReducer(22))

    /**
     * This handler is fed by the mapped submit branch, the last flow in the returned merge. It is
     * the only handler that also gets the analytics provider.
     */
    private val submitCancelReason = CancelSubmitHandler(
        repository,
        analyticsApiProvider,
        OrderCancelAction(this, 1),
        CancelEffectHandler(this, 1),
        CancelEffectHandler(this, 2)
    )

    private val changeCancelReason = ViewModelActionFactory(this, 4, StateReducer(23))

    override fun transform(intent: SharedFlow<Request>): Flow<*> {
        // each intent stream taken from the shared flow is counted on the base view model
        val counter = subscriptionCount
        counter.incrementAndGet()
        val loadIntents = BranchFlow(intent, 17)
        val loadFlow = FlowStep(FlowOperator(loadIntents, 1), 27)
        counter.incrementAndGet()
        val firstCombinedIntents = BranchFlow(intent, 18)
        counter.incrementAndGet()
        // Loading starts from either source: the first branch after two operator steps, or values
        // pairing the second and third branches through IntentCombiner. Both paths reach the same
        // handler.
        val loadTriggers = merge(
            loadFlow,
            combineFlows(firstCombinedIntents, BranchFlow(intent, 19), IntentCombiner())
        )
        val background = Dispatchers.Default
        val orderCancelActionFlow = applyUseCase(loadTriggers, orderCancelAction, background)
        counter.incrementAndGet()
        val formIntents = BranchFlow(intent, 20)
        val orderCancelFormFlow = applyUseCase(IntentMapFlow(formIntents, 9), orderCancelForm, background)
        counter.incrementAndGet()
        val dialogIntents = BranchFlow(intent, 21)
        val submitCancellationDialogFlow =
            applyUseCase(IntentMapFlow(dialogIntents, 10), submitCancellationDialog, null)
        counter.incrementAndGet()
        // This branch goes to its handler unmapped, unlike the form, dialog and submit branches,
        // which pass through IntentMapFlow first.
        val changeCancelReasonFlow = applyUseCase(BranchFlow(intent, 22), changeCancelReason, background)
        counter.incrementAndGet()
        val submitIntents = BranchFlow(intent, 23)
        // merge collects all five handler flows concurrently, so output from one handler does not
        // wait on another.
        return merge(
            orderCancelActionFlow,
            orderCancelFormFlow,
            submitCancellationDialogFlow,
            changeCancelReasonFlow,
            applyUseCase(IntentMapFlow(submitIntents, 11), submitCancelReason, background)
        )
    }
}
