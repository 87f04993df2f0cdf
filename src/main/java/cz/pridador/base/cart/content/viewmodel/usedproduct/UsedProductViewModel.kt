/*
 * Splits the shared request stream into four paths and merges their results into one flow. The
 * first path goes through SwitchingFlow and SwitchedMappingFlow to primaryProcessor. The next two
 * paths each combine two OperatorFlow sources, pass them through SwitchedFilterFlow and a
 * CombinedFlow with an IndexPredicate, and go to secondaryProcessor. The last path maps one source
 * for the ActionResolver. Only the ActionResolver path names a dispatcher, Dispatchers.Default;
 * the others pass null to applyUseCase.
 */
package cz.pridador.base.cart.content.viewmodel.usedproduct

import actionresolving.ActionResolvingProvider
import app.callbacks.ViewModelActionFactory
import app.crosssell.effects.CrossSellFlowMapper
import app.crosssell.effects.OperatorFlow
import cz.pridador.base.android.order.ui.fragment.SwitchFunction
import kotlinx.coroutines.Dispatchers
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import flowswitch.IndexPredicate
import additionalservices.view.SwitchedFilterFlow
import additionalservices.view.SwitchedMappingFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import streamchain.combineStreams
import usedproductstate.UsedProductEmitter
import app.intent.mapping.UsedProductEventHandler
import app.intent.mapping.UsedProductViewState

class UsedProductViewModel(
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<UsedProductViewState>(UsedProductViewState()) {

    val primaryProcessor = ViewModelActionFactory(this, 4, SwitchFunction(13))
    /**
     * Shared by both event paths below, which differ in their sources, filter arguments and
     * IndexPredicate but not in the processor.
     */
    val secondaryProcessor = ViewModelActionFactory(this, 4, SwitchFunction(14))
    /**
     * Built from the ActionResolvingProvider, an emitter and two event handlers that each receive
     * this view model; only the last path uses it.
     */
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        UsedProductEmitter(this, 0),
        UsedProductEventHandler(this, 0),
        UsedProductEventHandler(this, 1)
    )

    override fun transform(requests: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Counted once for every request stream subscribed below
        val subscriberCount = this.subscriberCount
        subscriberCount.incrementAndGet()
        val initialSource = OperatorFlow(requests, 13)
        val initialRequests = SwitchingFlow(initialSource, 1)
        val initialFlow = applyUseCase(SwitchedMappingFlow(initialRequests, 12), primaryProcessor, null)
        subscriberCount.incrementAndGet()
        val firstSource = OperatorFlow(requests, 14)
        val firstMapper = CrossSellFlowMapper(firstSource, 8)
        subscriberCount.incrementAndGet()
        val secondSource = OperatorFlow(requests, 15)
        val firstEventRequests = combineStreams(firstMapper, CrossSellFlowMapper(secondSource, 9))
        val firstFiltered = SwitchedFilterFlow(firstEventRequests, 8)
        val firstPredicate = IndexPredicate(1)
        val firstCombined = CombinedFlow(firstFiltered, firstPredicate, 5)
        val firstEventFlow = applyUseCase(firstCombined, secondaryProcessor, null)
        subscriberCount.incrementAndGet()
        val thirdSource = OperatorFlow(requests, 16)
        subscriberCount.incrementAndGet()
        val fourthSource = OperatorFlow(requests, 17)
        // Unlike the first event path, the third source enters combineStreams unmapped; only the
        // fourth goes through CrossSellFlowMapper.
        val secondEventRequests = combineStreams(thirdSource, CrossSellFlowMapper(fourthSource, 10))
        val secondFiltered = SwitchedFilterFlow(secondEventRequests, 9)
        val secondPredicate = IndexPredicate(2)
        val secondEventFlow = applyUseCase(CombinedFlow(secondFiltered, secondPredicate, 5), secondaryProcessor, null)
        subscriberCount.incrementAndGet()
        val actionSource = OperatorFlow(requests, 18)
        // merge subscribes to all four flows at once, so results from different paths interleave
        // in arrival order.
        return merge(
            initialFlow,
            firstEventFlow,
            secondEventFlow,
            applyUseCase(CrossSellFlowMapper(actionSource, 11), actionResolver, Dispatchers.Default)
        )
    }
}
