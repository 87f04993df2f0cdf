/*
 * Builds the buyback specification screen's pipeline: transform splits the shared request stream
 * into five streams, sends each to a form loader or handler, and merges all results into one
 * Flow<Any>. The load stream uses specificationRepository and the reload stream uses
 * optionRepository, which are two separate FormLoader instances. Two action handlers are built
 * from the same provider with different callbacks: one serves the actions stream and the other
 * serves the last merged stream.
 */
package cz.pridador.base.lib.buyback.viewmodel.specification

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.auth.form.ActionResolvingTransformer
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.buyback.ui.SpecificationActionCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import app.callbacks.ViewModelActionFactory
import flowmapping.FlowMapping
import errorhandling.ErrorHandlerHolder.combineFlows
import form.FormLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import specificationeffects.SpecificationEffectFactory
import specificationintents.SpecificationIntentFlow
import specificationintents.SpecificationIntentMapping
import buyback.BuybackSpecificationViewState
import specificationstate.SpecificationFlowMapping
import app.buyback.ui.CloseBottomSheetContinuation

internal class BuybackSpecificationViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val specificationRepository: FormLoader,
    private val optionRepository: FormLoader,
) : BaseViewModel<BuybackSpecificationViewState>(BuybackSpecificationViewState()),
    ViewModelContract {

    /**
     * Always ChatInitParams.Buyout, the same value the product view model returns.
     */
    val chatInitParams: ChatInitParams = ChatInitParams.Buyout
    override fun getInitParams(): ChatInitParams = chatInitParams

    /**
     * Created once per view model; loadCallback serves the load stream through
     * specificationRepository, and reloadCallback serves the reload stream through
     * optionRepository.
     */
    private val loadCallback = CloseBottomSheetContinuation(this, 2)
    private val reloadCallback = CloseBottomSheetContinuation(this, 3)
    private val navigationHandler = ViewModelActionFactory(this, 4, SpecificationEffectFactory(8))
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        SpecificationActionCallback(this, 3),
        CloseBottomSheetContinuation(this, 4),
        CloseBottomSheetContinuation(this, 5),
    )
    /**
     * An ActionResolver rather than an ActionResolvingTransformer, with its own callbacks, used
     * only for the last merged stream.
     */
    private val optionSelectionHandler = ActionResolver(
        actionResolvingProvider,
        SpecificationActionCallback(this, 4),
        CloseBottomSheetContinuation(this, 6),
        CloseBottomSheetContinuation(this, 7),
    )

    override fun transform(intents: SharedFlow<Request>): Flow<Any> {
        // Counted once before each stream is built, seven times per transform call.
        intentSubscriptions.incrementAndGet()
        val initialForm = FlowMapping(k0_2(SpecificationIntentFlow(intents, 14), 1), 9)
        intentSubscriptions.incrementAndGet()
        val combinedFirst = SpecificationIntentFlow(intents, 15)
        intentSubscriptions.incrementAndGet()
        // Both merged sources pass through specificationRepository with loadCallback on
        // Dispatchers.IO.
        val load = merge(
            initialForm,
            combineFlows(combinedFirst, SpecificationIntentFlow(intents, 16), SpecificationIntentCombiner()),
        ).withModifier(specificationRepository, loadCallback, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        val navigation = SpecificationIntentFlow(intents, 17)
            .applyUseCase(navigationHandler, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // This stream loads through optionRepository, a separate FormLoader from the one the load
        // stream uses, and has its own callback.
        val reload = SpecificationFlowMapping(SpecificationIntentFlow(intents, 18), 0)
            .withModifier(optionRepository, reloadCallback, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // Handled by actionResolver on Dispatchers.IO, while the last merged stream uses
        // optionSelectionHandler instead.
        val actions = SpecificationIntentMapping(SpecificationIntentFlow(intents, 19), 28)
            .applyUseCase(actionResolver, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // merge collects all five streams together, so a slow load does not hold back navigation
        // or action results.
        return merge(
            load,
            navigation,
            reload,
            actions,
            SpecificationIntentMapping(SpecificationIntentFlow(intents, 20), 29)
                .applyUseCase(optionSelectionHandler, Dispatchers.IO),
        )
    }

    /** Sends the destination's form as the first intent, from which the specification is loaded. */
    fun init(form: cz.pridador.base.utils.form.model.data.Form) = dispatch(BuybackSpecificationIntent.OnViewInitialized(form))
}
