/*
 * Builds the buyback product screen's pipeline: transform splits the shared request stream into
 * six streams, passes each to a loader, filter or handler, and merges all results into one
 * Flow<Any>. The load stream goes through productLoader, the reload stream through the FormLoader,
 * and the search stream through searchFilter after a debounce. The remaining streams go through
 * the navigation, effect and action-resolving handlers. Handlers and callbacks are fields created
 * once per view model and reused by every transform call.
 */
package cz.pridador.base.lib.buyback.viewmodel.product

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import af1.k0_2
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import callbacks.ProductCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import app.callbacks.ViewModelActionFactory
import flowmapping.FlowMapping
import errorhandling.ErrorHandlerHolder.combineFlows
import form.FormLoader
import intentmapping.IntentMapping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import producteffects.ProductEffectFactory
import productintents.ProductIntentFlow
import app.buyback2.BuybackProductViewState
import productusecase.ProductLoader
import productusecase.SearchFilter
import app.buyback.ui.ProductIntentAction

internal class BuybackProductViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val productLoader: ProductLoader,
    private val productRepository: FormLoader,
    private val searchFilter: SearchFilter,
) : BaseViewModel<BuybackProductViewState>(BuybackProductViewState()),
    ViewModelContract {

    /**
     * Fixed to ChatInitParams.Buyout and returned by getInitParams, so the chat contract sees the
     * same value for every instance.
     */
    val chatInitParams: ChatInitParams = ChatInitParams.Buyout
    override fun getInitParams(): ChatInitParams = chatInitParams

    /**
     * Each stream that uses withModifier gets its own callback instance: this one pairs with
     * productLoader, reloadCallback with the FormLoader, and searchCallback with searchFilter.
     */
    private val loadCallback = ProductCallback(this, 2)
    private val reloadCallback = ProductCallback(this, 3)
    private val searchCallback = ProductCallback(this, 4)
    /**
     * Used only for the last merged stream; it joins the provider with three handlers bound to
     * this view model.
     */
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        ProductIntentAction(this, 3),
        ProductCallback(this, 5),
        ProductCallback(this, 6),
    )
    /**
     * Built alike but with different ProductEffectFactory arguments; effectHandler serves the
     * effects stream and navigationHandler the navigation stream.
     */
    private val effectHandler = ViewModelActionFactory(this, 4, ProductEffectFactory(16))
    private val navigationHandler = ViewModelActionFactory(this, 4, ProductEffectFactory(17))

    override fun transform(intents: SharedFlow<Request>): Flow<Any> {
        // Incremented once before each stream is built, eight times per transform call in all.
        intentSubscriptions.incrementAndGet()
        val initialForm = FlowMapping(k0_2(ProductIntentFlow(intents, 11), 1), 5)
        intentSubscriptions.incrementAndGet()
        val combinedFirst = ProductIntentFlow(intents, 12)
        intentSubscriptions.incrementAndGet()
        // Both merged sources share productLoader and loadCallback, so a result from either is
        // handled the same way.
        val load = merge(
            initialForm,
            combineFlows(combinedFirst, ProductIntentFlow(intents, 13), ProductIntentCombiner()),
        ).withModifier(productLoader, loadCallback, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        val navigation = ProductIntentFlow(intents, 14)
            .applyUseCase(navigationHandler, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        val reload = IntentMapping(IntentMapping(ProductIntentFlow(intents, 15), 23), 24)
            .withModifier(productRepository, reloadCallback, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // Unlike the other streams, this one is given null in place of Dispatchers.IO.
        val effects = IntentMapping(ProductIntentFlow(intents, 16), 25)
            .applyUseCase(effectHandler, null)
        intentSubscriptions.incrementAndGet()
        // search input is debounced by 500 ms
        val search = OperatorFlow(ProductIntentFlow(intents, 17).debounce(500L), 22)
            .withModifier(searchFilter, searchCallback, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // merge collects all six streams concurrently and passes on their outputs in arrival
        // order, so one stream's results never wait for another's.
        return merge(
            load,
            navigation,
            reload,
            effects,
            search,
            IntentMapping(ProductIntentFlow(intents, 18), 26)
                .applyUseCase(actionResolver, Dispatchers.IO),
        )
    }
}
