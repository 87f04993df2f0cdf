/*
 * Turns the shared request stream into one output flow along two paths. On the first path, two
 * FlowSource views of the requests are combined, passed through SwitchedFilterFlow and handed to
 * productProcessor, which holds the CartItemsRepository. On the second path, two more views are
 * combined with a ProductsTransformer in CombinedFlow and handed to eventProcessor. Both use cases
 * run on Dispatchers.Default, and their outputs are merged.
 */
package cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts

import app.drawing.ActionModelHolder
import app.callbacks.FunctionCallback
import kotlinx.coroutines.Dispatchers
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import additionalservices.view.SwitchedFilterFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import requestflow.FlowSource
import app.flow2.FlowTransform
import streamchain.combineStreams
import quarifen.state.QuariFenProductsViewState
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.UnavailableProductsEmitter
import quarifen.state.UnavailableProductsMapper

class QuariFenProductsViewModel(
    repository: CartItemsRepository
) : BaseViewModel<QuariFenProductsViewState>(QuariFenProductsViewState()) {

    /**
     * Built once per instance and shared by every transform call; its emitters and mapper each
     * receive this view model.
     */
    val productProcessor = ActionModelHolder(
        repository,
        UnavailableProductsEmitter(this, 0),
        UnavailableProductsEmitter(this, 1),
        UnavailableProductsMapper(this, 0)
    )

    val eventProcessor = FunctionCallback(UnavailableProductsMapper(this, 1), 2)

    override fun transform(requests: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Counted once for every request stream subscribed below
        val subscriberCount = this.subscriberCount
        subscriberCount.incrementAndGet()
        val firstSource = FlowSource(requests, 22)
        val firstTransform = FlowTransform(9, firstSource)
        subscriberCount.incrementAndGet()
        val secondSource = FlowSource(requests, 23)
        val productRequests = combineStreams(firstTransform, FlowTransform(10, secondSource))
        // Only the product path gets this SwitchedFilterFlow step; the event path below has none.
        val filteredRequests = SwitchedFilterFlow(productRequests, 2)
        val dispatcher = Dispatchers.Default
        val productFlow = applyUseCase(filteredRequests, productProcessor, dispatcher)
        subscriberCount.incrementAndGet()
        val thirdSource = FlowSource(requests, 24)
        subscriberCount.incrementAndGet()
        val fourthSource = FlowSource(requests, 25)
        val eventRequests = combineStreams(thirdSource, FlowTransform(11, fourthSource))
        val transformer = ProductsTransformer()
        // merge collects both paths concurrently, so product and event results interleave in
        // arrival order instead of one path finishing first.
        return merge(productFlow, applyUseCase(CombinedFlow(eventRequests, transformer, 5), eventProcessor, dispatcher))
    }
}
