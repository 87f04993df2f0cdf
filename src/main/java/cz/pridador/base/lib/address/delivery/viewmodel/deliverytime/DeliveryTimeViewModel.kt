/*
 * Maps delivery-time requests onto a DeliveryItemsProvider state. transform splits the shared
 * request flow by subtype. Form, zip, address, day and cash-on-delivery changes all feed one
 * loader. The reload button runs a selection handler on the step given at construction. Clicks on
 * days, times, the zip field and cash on delivery also edit state through StateAction lambdas. The
 * loader, handler and suggest use case report back through callbacks that switch state to loading,
 * error or loaded.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliverytime

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time

import action.StateAction
import contracts.DeliverySuggestRepository
import contracts.DeliveryTimeSelectionRepository
import app.mapper.intents.DeliveryItemsProvider
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import loading.DefaultLoadingPolicy
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import navigation.DeliveryTimeNavigationRouter
import suggest.SuggestUseCase
import timeselection.DeliveryTimeLoader
import address.delivery.timeselection.DeliveryTimeSelectionHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

internal class DeliveryTimeViewModel(
    private val time: AddressDeliveryStep.Time,
    deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    deliverySuggestRepository: DeliverySuggestRepository,
    deliveryTimeNavigationRouter: DeliveryTimeNavigationRouter,
    eventLogHelper: EventLogHelper,
    deliveryTimeLoader: DeliveryTimeLoader
) : BaseViewModel<DeliveryItemsProvider>(DeliveryItemsProvider()) {

    /**
     * Runs for every value loadRequests emits; state goes to loading first, then to the error or
     * the loaded data.
     */
    private val state = useCaseWithLoader(
        deliveryTimeLoader,
        DefaultLoadingPolicy,
        { updateState { it.toLoading() } },
        { error -> updateState { it.toError(error) } },
        { data -> updateState { it.toLoaded(data) } },
        EffectHandler.SEQUENTIAL
    )

    /**
     * Fed only by OnReloadClicked with the constructor's step; it reuses the loader's toError and
     * toLoaded transitions, so either path overwrites the same state.
     */
    private val reloadAction = useCaseWithTwoModifiers(
        DeliveryTimeSelectionHandler(
            deliveryTimeSelectionRepository,
            deliveryTimeNavigationRouter
        ),
        { error -> updateState { it.toError(error) } },
        { result -> updateState { it.toLoaded(result) } },
        EffectHandler.SEQUENTIAL
    )

    private val dayAction = StateAction(this, 4) { state: DeliveryItemsProvider, clicked: DeliveryTimeIntent.OnDayClicked ->
        state.withSelectedDay(clicked.day)
    }
    /**
     * Logs each selection, repeats included, before updating state.
     */
    private val timeAction = StateAction(this, 4) { state: DeliveryItemsProvider, selectedTime: Time ->
        eventLogHelper.logDeliveryTimeSelected(selectedTime)
        state.withSelectedTime(selectedTime)
    }
    private val zipAction = StateAction(this, 4) { state: DeliveryItemsProvider, _: Unit ->
        state.withZipDialogShown()
    }
    /**
     * Search text feeds the repository; suggestions have their own loading, error and result
     * transitions, apart from the main state.
     */
    private val zipSuggest = SuggestUseCase(
        deliverySuggestRepository,
        { updateState { it.toSuggestLoading() } },
        { error -> updateState { it.toSuggestError(error) } },
        { suggestions -> updateState { it.withSuggestions(suggestions) } }
    )
    /**
     * The same click also reaches the loader, so toggling and reloading times happen together.
     */
    private val confirmAction = StateAction(this, 4) { state: DeliveryItemsProvider, _: Unit ->
        state.withCashOnDeliveryToggled()
    }

    /**
     * Each combine waits until both a zip change or day click and an initialization have arrived,
     * then re-emits when either side emits again. So an early zip change waits for initialization,
     * and a repeated initialization re-sends the latest zip or day. distinctUntilChanged drops a
     * day pair equal to the previous one, so re-clicking the same day under the same form skips
     * the reload.
     */
    override fun transform(intent: kotlinx.coroutines.flow.SharedFlow<Request>): Flow<*> {
        // The state-only actions for the day, zip dialog and cash on delivery get null instead.
        val dispatcher = Dispatchers.Default
        // Every change of the delivery parameters reloads the available times.
        val loadRequests = merge(
            intent.ofType<DeliveryTimeIntent.OnViewInitialized>()
                .take(1)
                .map { it.form },
            combine(
                intent.ofType<DeliveryTimeIntent.OnZipChanged>(),
                intent.ofType<DeliveryTimeIntent.OnViewInitialized>()
            ) { changed, initialized -> initialized.form to changed.deliverySuggestResult },
            intent.ofType<DeliveryTimeIntent.OnCashOnDeliveryClicked>()
                .map { Unit },
            intent.ofType<DeliveryTimeIntent.OnAddressClicked>()
                .map { it.deliveryAddress }
                .map { address -> address },
            combine(
                intent.ofType<DeliveryTimeIntent.OnDayClicked>(),
                intent.ofType<DeliveryTimeIntent.OnViewInitialized>()
            ) { clicked, initialized -> initialized.form to clicked.day }
                .distinctUntilChanged()
        )
        return merge(
            loadRequests.applyUseCase(state, dispatcher),
            intent.ofType<DeliveryTimeIntent.OnReloadClicked>()
                .map { time }
                .applyUseCase(reloadAction, dispatcher),
            intent.ofType<DeliveryTimeIntent.OnDayClicked>()
                .applyUseCase(dayAction, null),
            intent.ofType<DeliveryTimeIntent.OnSuggestSearchTextChanged>()
                .map { it.text }
                .applyUseCase(zipSuggest, dispatcher),
            intent.ofType<DeliveryTimeIntent.OnZipClicked>()
                .map { Unit }
                .applyUseCase(zipAction, null),
            intent.ofType<DeliveryTimeIntent.OnTimeClicked>()
                .map { it.time }
                .applyUseCase(timeAction, dispatcher),
            intent.ofType<DeliveryTimeIntent.OnCashOnDeliveryClicked>()
                .map { Unit }
                .applyUseCase(confirmAction, null),
        )
    }
}
