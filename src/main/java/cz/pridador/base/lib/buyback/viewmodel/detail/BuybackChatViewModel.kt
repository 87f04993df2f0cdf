/*
 * Chat view model for buyback that starts from an empty ProductListState and reports
 * ChatInitParams.Buyout as its init params. transform splits the shared intent stream with
 * SwitchedFilterFlow by fixed indices, feeds each group to applyUseCase on IoDispatcher with its
 * own loader or handler, and joins the five resulting flows with combineFlows. The loaders and
 * handlers are fields built once with this as owner, so every call to transform reuses the same
 * instances.
 */
package cz.pridador.base.lib.buyback.viewmodel.detail

import actionresolving.ActionResolvingProvider
import actionhandling.ActionHandler
import app.buyback.detail.BuybackDetailCallback
import buybackdetail.BuybackDetailLoader
import app.buyback.detail.ProductListState
import buybackform.FormHolder5
import chat.ViewModelContract
import combining.mergePair
import additionalservices.view.SwitchedFilterFlow
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import af1.k0_2 as SwitchingFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import mapping.CombinedMappingFlow
import additionalservices.view.SwitchedMappingFlow
import messageconversion.MessageMapper
import messaging.MessagingExecutor
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import navigationhandling.NavigationHandler
import scheduling.IoDispatcher
import afterorder.SelectFlow
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import com.google.android.gms.internal.measurement.k4_2

internal class BuybackChatViewModel(
    private val chatApi: FormHolder5,
    private val chatHandle: k4_2,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<ProductListState>(
    initialState = ProductListState()
), ViewModelContract {

    /**
     * getInitParams returns this same property, so both read ChatInitParams.Buyout.
     */
    val buyoutParams = ChatInitParams.Buyout
    override fun getInitParams(): ChatInitParams = buyoutParams

    /**
     * Drives state loading together with chatApi from the three joined trigger branches in
     * transform.
     */
    private val stateLoader = BuybackDetailLoader(this, 0)

    private val messageLoader = MessagingExecutor(this, 4, MessageMapper(9))

    /**
     * Gets intents filtered at 18 and selected with 22; its callback and loaders are separate
     * instances from the ones navigationHandler holds.
     */
    private val actionHandler = ActionHandler(
        actionResolvingProvider,
        BuybackDetailCallback(this, 0),
        BuybackDetailLoader(this, 2),
        BuybackDetailLoader(this, 3),
    )

    private val navigationHandler = NavigationHandler(
        actionResolvingProvider,
        BuybackDetailCallback(this, 1),
        BuybackDetailLoader(this, 4),
        BuybackDetailLoader(this, 5),
    )

    /**
     * Paired with chatHandle rather than chatApi for the refresh branch.
     */
    private val refreshLoader = BuybackDetailLoader(this, 6)

    override fun transform(intents: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<*> {
        // Each intent stream is counted before it is built.
        val counter = subscriptionCount
        // One increment per SwitchedFilterFlow built below, nine for each call of transform.
        counter.incrementAndGet()
        val firstFiltered = SwitchedFilterFlow(intents, 12)
        val firstSwitched = SwitchingFlow(firstFiltered, 1)
        val firstMapped = SwitchedMappingFlow(firstSwitched, 9)
        counter.incrementAndGet()
        val secondFiltered = SwitchedFilterFlow(intents, 13)
        counter.incrementAndGet()
        // Intents from filters 13 and 14 are merged into one pair before mapping.
        val secondPair = mergePair(secondFiltered, SwitchedFilterFlow(intents, 14))
        val secondMapped = CombinedMappingFlow(secondPair, 6)
        counter.incrementAndGet()
        val thirdFiltered = SwitchedFilterFlow(intents, 15)
        counter.incrementAndGet()
        val thirdPair = mergePair(thirdFiltered, SwitchedFilterFlow(intents, 16))
        // All three mapped branches feed one trigger flow for stateLoader.
        val loadTriggers = combineFlows(firstMapped, secondMapped, CombinedMappingFlow(thirdPair, 7))
        val dispatcher = IoDispatcher
        val stateFlow = BaseViewModel.applyUseCase(loadTriggers, chatApi, stateLoader, dispatcher)
        counter.incrementAndGet()
        val messageFlow = applyUseCase(SwitchedFilterFlow(intents, 17), messageLoader, dispatcher)
        counter.incrementAndGet()
        val actionIntents = SwitchedFilterFlow(intents, 18)
        val actionFlow = applyUseCase(SelectFlow(actionIntents, 22), actionHandler, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = SwitchedFilterFlow(intents, 19)
        val navigationFlow = applyUseCase(SelectFlow(navigationIntents, 23), navigationHandler, dispatcher)
        counter.incrementAndGet()
        val refreshIntents = SwitchedFilterFlow(intents, 20)
        // The returned flow joins state, message, action, navigation and refresh results, and
        // every branch runs on the same IoDispatcher.
        return combineFlows(
            stateFlow,
            messageFlow,
            actionFlow,
            navigationFlow,
            BaseViewModel.applyUseCase(SelectFlow(refreshIntents, 24), chatHandle, refreshLoader, dispatcher),
        )
    }
}
