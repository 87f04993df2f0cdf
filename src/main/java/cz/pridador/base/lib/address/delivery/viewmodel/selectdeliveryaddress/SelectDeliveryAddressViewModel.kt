/*
 * Drives the address selection screen by splitting the shared intent stream into seven branches,
 * each taken with OperatorFlow and counted in intentSubscriptions. Three branches feed the
 * addresses loader, one feeds the address selection factory and one feeds the user addresses
 * loader. The last two branches pass clicks through their own handlers and join before the select
 * action. The loaders and the select action run on Dispatchers.Default, the selection factory gets
 * a null dispatcher, and all streams are merged into the returned flow.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress

import app.callbacks.ViewModelActionFactory
import sellelia.AddressDeliveryProvider
import sellelia.SelectSelleLia
import sellelia.SelectDeliveryAddressHandler
import sellelia.SelectDeliveryAddressViewState
import addressusecases.SelectDeliveryAddressAction
import addressusecases.SelectDeliveryAddressUseCase
import app.navigation9.AnalyticsApiProvider
import appactions.AppActionHolder
import app.payment.ui2.CaseDispatchFunction
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import app.cache.ActionDelay
import app.cache.ContentDelay
import app.delivery.DeliveryDataLoader
import kotlinx.coroutines.Dispatchers
import flowcore.CollectingFlow
import flowcore.IndexedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import streams.Streams.distinct
import app.box2box.intro.IntroFlowRouter
import app.mvi.BaseViewModel
import app.mvi.Request
import mvi.StateCollector
import app.mvi.applyUseCase
import operatorflows.OperatorChainFlow
import app.flow.operators2.OperatorFlow

/**
 * ViewModel for the delivery address selection screen.
 *
 * Loads the available delivery addresses and the user's saved addresses and hands
 * the picked one over to [SelectDeliveryAddressAction].
 */
class SelectDeliveryAddressViewModel(
    val step: AddressDeliveryStep.SelectAddress,
    addressesUseCase: SelectDeliveryAddressUseCase,
    userAddressesUseCase: DeliveryDataLoader,
    selectDeliveryAddressAction: SelectDeliveryAddressAction,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<SelectDeliveryAddressViewState>(SelectDeliveryAddressViewState()) {

    /**
     * Loading pipeline for the available addresses. userAddressesFlow is built the same way but
     * with its own loader, ActionDelay instead of ContentDelay, and other handler and provider
     * indices.
     */
    val addressesFlow = loadingUseCase(
        addressesUseCase,
        ContentDelay.INSTANCE,
        SelectDeliveryAddressHandler(this, 0),
        AddressDeliveryProvider(this, 0),
        AddressDeliveryProvider(this, 1),
        StateCollector.SEQUENTIAL,
    )

    val userAddressesFlow = loadingUseCase(
        userAddressesUseCase,
        ActionDelay.INSTANCE,
        SelectDeliveryAddressHandler(this, 1),
        AddressDeliveryProvider(this, 2),
        AddressDeliveryProvider(this, 3),
        StateCollector.SEQUENTIAL,
    )

    /**
     * Applied in transform to the selection branch with a null dispatcher instead of
     * Dispatchers.Default.
     */
    val addressSelection = ViewModelActionFactory(this, 4, CaseDispatchFunction(20))

    /**
     * Receives the merged click streams from both address lists, so a click in either list reaches
     * the same selectDeliveryAddressAction.
     */
    val selectedAddress = useCaseWithTwoModifiers(
        selectDeliveryAddressAction,
        AddressDeliveryProvider(this, 4),
        AddressDeliveryProvider(this, 5),
        StateCollector.SEQUENTIAL,
    )

    // Every intent subscription is counted before its stream is built.
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        val subscriptions = intentSubscriptions
        subscriptions.incrementAndGet()
        // The initial branch passes through SwitchingFlow, then InitialIntentHandler, then
        // IntroFlowRouter before it reaches the addresses loader.
        val initializedIntents = OperatorFlow(intents, 20)
        val initializedSwitch = SwitchingFlow(initializedIntents, 1)
        val initialHandler = InitialIntentHandler(this, null)
        val initialFlow = CollectingFlow(initializedSwitch, initialHandler, 5)
        val initialRoute = IntroFlowRouter(initialFlow, 8)
        subscriptions.incrementAndGet()
        val searchIntents = OperatorFlow(intents, 21)
        subscriptions.incrementAndGet()
        val reloadIntents = OperatorFlow(intents, 22)
        // Addresses load from the initial route and from search and reload intents joined by
        // combineFlows with SearchCombiner. Values from either side of this merge reach the
        // addresses loader.
        val addressesSource = merge(
            initialRoute,
            combineFlows(searchIntents, OperatorChainFlow(reloadIntents, 16), SearchCombiner()),
        )
        val schedulerDispatcher = AppActionHolder.DISPATCHER
        val dispatcher = Dispatchers.Default
        val addressesStream = applyUseCase(addressesSource, addressesFlow, dispatcher)
        subscriptions.incrementAndGet()
        val selectionIntents = OperatorFlow(intents, 23)
        val selectionStream = applyUseCase(OperatorChainFlow(selectionIntents, 17), addressSelection, null)
        subscriptions.incrementAndGet()
        // The user addresses branch goes through distinct, IndexedFlow and OperatorChainFlow
        // before it reaches userAddressesFlow. It runs apart from the addresses loader.
        val distinctIntents = distinct(OperatorFlow(intents, 24))
        val userAddressesIntents = IndexedFlow(distinctIntents, 28)
        val userAddressesStream = applyUseCase(OperatorChainFlow(userAddressesIntents, 18), userAddressesFlow, dispatcher)
        subscriptions.incrementAndGet()
        val addressClicks = OperatorFlow(intents, 25)
        val addressHandler = AddressSelectionHandler(this, null)
        val addressClickFlow = CollectingFlow(addressClicks, addressHandler, 5)
        // Each kind of click passes its own handler and then SelectSelleLia, with index 0 for
        // address clicks and 1 for user address clicks, before both are merged into
        // selectedAddress.
        val addressSelectFlow = SelectSelleLia(addressClickFlow, this, 0)
        subscriptions.incrementAndGet()
        val userAddressClicks = OperatorFlow(intents, 26)
        val userAddressHandler = UserAddressSelectionHandler(this, null)
        val userAddressClickFlow = CollectingFlow(userAddressClicks, userAddressHandler, 5)
        // merge collects all four streams concurrently, so emissions from different streams follow
        // no fixed order.
        return merge(
            addressesStream,
            selectionStream,
            userAddressesStream,
            applyUseCase(
                merge(addressSelectFlow, SelectSelleLia(userAddressClickFlow, this, 1)),
                selectedAddress,
                dispatcher,
            ),
        )
    }
}
