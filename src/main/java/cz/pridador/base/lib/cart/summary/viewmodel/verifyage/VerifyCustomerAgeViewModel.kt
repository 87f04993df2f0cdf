/*
 * Builds the view model's single output flow from the shared intent stream. A BankID config load
 * runs on the first initialization value and again whenever a combined pair of intent streams
 * emits. The results go to a VerifyAgeCallback. Two further handler pipelines run beside it, and
 * all three are merged.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.verifyage

import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.verifyage.VerifyAgeCallback
import app.verifyage.VerifyCustomerAgeViewState
import bankid.ConfigProvider
import cartsummary.serialization.VerifyAgeDependencies
import flowmapping.FlowMapper
import flowtransform.FlowTransformer
import kotlinx.coroutines.flow.combine
import handler.CallbackHandler
import handler.IntentHandler
import account.IndexedFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import resultmapping.ResultMapper
import viewmodelflow.ViewModelFlowMapper

/**
 * Starts from a default VerifyCustomerAgeViewState. loadBankIdFlowUseCase is the use case run on
 * Dispatchers.IO whenever a load trigger fires.
 */
internal class VerifyCustomerAgeViewModel(
    val verifiedNavigation: VerifyAgeDependencies,
    val loadBankIdFlowUseCase: ConfigProvider,
) : BaseViewModel<VerifyCustomerAgeViewState>(VerifyCustomerAgeViewState()) {

    /**
     * Receives the load results. A second VerifyAgeCallback, built with 1, backs callbackHandler.
     */
    val onBankIdFlowResult = VerifyAgeCallback(this, 0)
    val intentHandler = IntentHandler(this, 4, ResultMapper(17))
    val callbackHandler = CallbackHandler(VerifyAgeCallback(this, 1), 2)

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // The base view model counts every intent subscription made here.
        val handlerCount = launchCount
        handlerCount.incrementAndGet()
        // take(1) lets only the collector's first value through, so this path triggers the load at
        // most once.
        val initialized = FlowMapper(IndexedFlowCollector(intents, 21).take(1), 9)
        handlerCount.incrementAndGet()
        val firstTrigger = IndexedFlowCollector(intents, 22)
        handlerCount.incrementAndGet()
        // combine emits only after both streams have emitted once, and then on every later
        // emission from either one.
        val loadTriggers = merge(
            initialized,
            combine(firstTrigger, IndexedFlowCollector(intents, 23), IntentCombiner()),
        )
        val bankIdFlow = BaseViewModel.applyUseCase(
            loadTriggers,
            loadBankIdFlowUseCase,
            onBankIdFlowResult,
            Dispatchers.IO,
        )
        handlerCount.incrementAndGet()
        val mappedIntents = FlowTransformer(IndexedFlowCollector(intents, 24), 4)
        // Passes null where the other two pipelines pass Dispatchers.IO.
        val mappedFlow = applyUseCase(ViewModelFlowMapper(mappedIntents, this, 11), callbackHandler, null)
        handlerCount.incrementAndGet()
        // The three pipelines run concurrently, and none waits for another.
        return merge(
            bankIdFlow,
            mappedFlow,
            applyUseCase(IndexedFlowCollector(intents, 25), intentHandler, Dispatchers.IO),
        )
    }
}
