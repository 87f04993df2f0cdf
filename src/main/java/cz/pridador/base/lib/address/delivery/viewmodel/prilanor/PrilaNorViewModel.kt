/*
 * Drives day and slot selection on a PrilaNorViewState. The first initialization and each reload
 * feed one loader whose callbacks set loading, error or loaded state. Day and slot clicks only
 * edit state, and day clicks first send an analytics event. Confirm sends an analytics event and
 * then submits the constructor's hour step through PrilaNorSubmitter, which reports into the same
 * error and loaded transitions.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.prilanor

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame

import action.StateAction
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.DeliveryAddressEvent
import contracts.DeliveryTimeSelectionRepository
import app.delivery.DeliveryDataLoader
import app.delivery.PrilaNorSubmitter
import app.prilanor.PrilaNorViewState
import kotlinx.coroutines.Dispatchers
import loading.DefaultLoadingPolicy
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import navigation.DeliveryTimeNavigationRouter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

internal class PrilaNorViewModel(
    private val hour: AddressDeliveryStep.Hour,
    deliveryDataLoader: DeliveryDataLoader,
    deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    deliveryTimeNavigationRouter: DeliveryTimeNavigationRouter,
    private val analyticsApiProvider: AnalyticsApiProvider
) : BaseViewModel<PrilaNorViewState>(PrilaNorViewState()) {

    private val state = useCaseWithLoader(
        deliveryDataLoader,
        DefaultLoadingPolicy,
        { updateState { it.toLoading() } },
        { error -> updateState { it.toError(error) } },
        { data -> updateState { it.toLoaded(data) } },
        EffectHandler.SEQUENTIAL
    )

    private val slotsAction = StateAction(this, 4) { state: PrilaNorViewState, slot: PrilaNorSlot ->
        state.withSelectedSlot(slot)
    }
    private val dayAction = StateAction(this, 4) { state: PrilaNorViewState, day: DeliveryTimeFrame ->
        state.withSelectedDay(day)
    }
    /**
     * Submits the constructor's step, not anything carried by the click; errors and results reuse
     * the loader's transitions, so a failed submit shows the same error state as a failed load.
     */
    private val confirmAction = useCaseWithTwoModifiers(
        PrilaNorSubmitter(deliveryTimeSelectionRepository, deliveryTimeNavigationRouter),
        { error -> updateState { it.toError(error) } },
        { result -> updateState { it.toLoaded(result) } },
        EffectHandler.SEQUENTIAL
    )

    /**
     * Each reload is paired through withLatestFrom with an initialization's params, while take(1)
     * keeps a repeated initialization from starting another load on its own.
     */
    override fun transform(intent: kotlinx.coroutines.flow.SharedFlow<Request>): Flow<*> {
        // The loader and submitter get this dispatcher; the day and slot state actions get null.
        val dispatcher = Dispatchers.Default
        // Loading starts with the first initialization and again on every reload.
        val loadRequests = merge(
            intent.ofType<PrilaNorIntent.OnViewInitialized>()
                .take(1)
                .map { it.params },
            intent.ofType<PrilaNorIntent.OnReloadClicked>()
                .withLatestFrom(intent.ofType<PrilaNorIntent.OnViewInitialized>()) { _, initialized -> initialized.params }
        )
        // Tracking in onEach runs before the value reaches its action, so every day and confirm
        // click is tracked even when the following state update or submit fails.
        return merge(
            loadRequests.applyUseCase(state, dispatcher),
            intent.ofType<PrilaNorIntent.OnHourClicked>()
                .map { it.slot }
                .applyUseCase(slotsAction, null),
            intent.ofType<PrilaNorIntent.OnDayClicked>()
                .onEach { analyticsApiProvider.trackEvent(DeliveryAddressEvent.SelectAddressDeliveryTime) }
                .map { it.day }
                .applyUseCase(dayAction, null),
            intent.ofType<PrilaNorIntent.OnConfirmClicked>()
                .onEach { analyticsApiProvider.trackEvent(DeliveryAddressEvent.ConfirmAddressDelivery) }
                .map { hour }
                .applyUseCase(confirmAction, dispatcher),
        )
    }
}
