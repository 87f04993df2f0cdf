/*
 * Drives the delivery address confirmation screen by routing each request type into one or more
 * use-case pipelines inside transform. City, street and zip edits feed two pipelines: an immediate
 * one that updates input state and a debounced one that runs the delivery data loader with a
 * loading indicator. Button clicks and search changes end in calls on the current view state. View
 * initialization logs analytics before starting the address lookup, and both loaders report back
 * through their result and error callbacks.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress

import app.addressdelivery.AddressDeliveryUseCase
import app.navigation9.AnalyticsApiProvider
import app.address.confirm.ConfirmDeliveryAddressViewState
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnCityChanged
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnContinueClicked
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnReloadClicked
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnSearchChanged
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnStreetChanged
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnTryToFixClicked
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnViewInitialized
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent.OnZipChanged
import app.delivery.DeliveryDataLoader
import flowutils.debounceInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import loading.LoadingIndicator
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase

/**
 * step is public and is the value sent to analytics and to the address lookup on view
 * initialization.
 */
class ConfirmDeliveryAddressViewModel(
    val step: AddressDeliveryStep.ConfirmAddress,
    deliveryDataLoader: DeliveryDataLoader,
    addressDeliveryUseCase: AddressDeliveryUseCase,
    analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<ConfirmDeliveryAddressViewState>(
    ConfirmDeliveryAddressViewState(),
) {

    /**
     * Property-delegated to analyticsApiProvider, so the analytics object comes from the provider
     * rather than the constructor.
     */
    private val analyticsApi by analyticsApiProvider

    /**
     * Receives raw city, street or zip strings on Dispatchers.IO; repeated city values are
     * filtered by distinctUntilChanged upstream, but repeated street and zip values still reach
     * it.
     */
    private val inputState = stateHandler { intent -> reduceInput(intent) }

    /**
     * Fed by debounced field text and by every search form; onLoading, onDataLoaded and
     * onDataFailed handle the three outcomes, with EffectHandler.SEQUENTIAL passed as the mode.
     */
    private val stateFlow =
        deliveryDataLoader.useCaseWithLoader(
            LoadingIndicator,
            { onLoading() },
            { result -> onDataLoaded(result) },
            { error -> onDataFailed(error) },
            EffectHandler.SEQUENTIAL,
        )

    /**
     * Click pipelines map their intents to Unit, so these handlers act only on the view state: a
     * reload click ends in state.onReload().
     */
    private val continueActions = actionHandler { state: ConfirmDeliveryAddressViewState -> state.onContinue() }
    private val reloadActions = actionHandler { state: ConfirmDeliveryAddressViewState -> state.onReload() }
    private val fixActions = actionHandler { state: ConfirmDeliveryAddressViewState -> state.onTryToFix() }
    /**
     * One OnSearchChanged feeds both this handler and stateFlow as two separate pipelines, so it
     * calls state.onSearch() and also reloads data.
     */
    private val searchActions = actionHandler { state: ConfirmDeliveryAddressViewState -> state.onSearch() }

    /**
     * Starts from the constructor's step on view initialization; results and errors go to
     * onAddressLoaded and onAddressFailed.
     */
    private val addressSearch =
        addressDeliveryUseCase.useCase(
            { result -> onAddressLoaded(result) },
            { error -> onAddressFailed(error) },
            EffectHandler.SEQUENTIAL,
        )

    /**
     * Each field intent is collected twice from the same params, once without debounce for input
     * state and once through debounceInput for the loader. Typing six characters into city
     * therefore updates input six times, while the loader sees only what debounceInput lets
     * through.
     */
    override fun transform(params: SharedFlow<Request>): Flow<*> =
        merge(
            applyUseCase(
                sourceFlow = merge(
                    onIntent<OnCityChanged>(params) { action -> action.distinctUntilChanged().map { it.city } },
                    onIntent<OnStreetChanged>(params) { action -> action.map { it.street } },
                    onIntent<OnZipChanged>(params) { action -> action.map { it.zip } },
                ),
                effectHandler = inputState,
                dispatcher = Dispatchers.IO,
            ),
            applyUseCase(
                sourceFlow = onIntent<OnContinueClicked>(params) { action -> action.map { Unit } },
                effectHandler = continueActions,
            ),
            applyUseCase(
                sourceFlow = merge(
                    onIntent<OnCityChanged>(params) { action -> debounceInput(action).map { it.city } },
                    onIntent<OnStreetChanged>(params) { action -> debounceInput(action).map { it.street } },
                    onIntent<OnZipChanged>(params) { action -> debounceInput(action).map { it.zip } },
                    onIntent<OnSearchChanged>(params) { action -> action.map { it.form } },
                ),
                effectHandler = stateFlow,
                dispatcher = Dispatchers.IO,
            ),
            applyUseCase(
                sourceFlow = onIntent<OnReloadClicked>(params) { action -> action.map { Unit } },
                effectHandler = reloadActions,
            ),
            applyUseCase(
                sourceFlow = onIntent<OnTryToFixClicked>(params) { action -> action.map { Unit } },
                effectHandler = fixActions,
            ),
            applyUseCase(
                sourceFlow = onIntent<OnViewInitialized>(params) { action ->
                    action.onEach { analyticsApi.pushViewShown(step) }.map { step }
                },
                effectHandler = addressSearch,
            ),
            applyUseCase(
                sourceFlow = onIntent<OnSearchChanged>(params) { action -> action.map { it.form } },
                effectHandler = searchActions,
                dispatcher = Dispatchers.IO,
            ),
        )
}
