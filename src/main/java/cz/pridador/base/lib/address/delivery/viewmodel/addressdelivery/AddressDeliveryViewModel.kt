/*
 * Keeps the address delivery screen's current step and starts delivery time loading. The
 * constructor's step is mapped into the initial view state, and each OnNextStage request's stage
 * is mapped the same way and handed to an action handler. Loading is started from onStart unless
 * the repository has already reported the data as loaded.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import addressdelivery.AddressDeliveryViewState
import deliverystate.map
import contracts.DeliveryTimeSelectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import timeloading.DeliveryTimeLoader

class AddressDeliveryViewModel(
    step: AddressDeliveryStep,
    deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
) : BaseViewModel<AddressDeliveryViewState>(
    initialUiState = AddressDeliveryViewState(
        step = step.map(),
    ),
) {

    /**
     * Collection starts eagerly with false, so until the repository emits, onStart treats the data
     * as not loaded.
     */
    private val state = deliveryTimeSelectionRepository.events.asSharedFlow()
        .map { it.isLoaded }
        .stateIn(scope, SharingStarted.Eagerly, false)

    private val nextStageActions = actionHandler { stage: AddressDeliveryStep -> stage.map() }

    private val deliveryTimeLoader = DeliveryTimeLoader(deliveryTimeSelectionRepository)

    override fun onStart() {
        // Each start that sees false launches another load; nothing here cancels or merges earlier
        // ones.
        if (!state.value) {
            scope.launch { deliveryTimeLoader.load() }
        }
    }

    override fun transform(params: SharedFlow<Request>): Flow<*> =
        merge(
            applyUseCase(
                sourceFlow = onIntent<AddressDeliveryIntent.OnNextStage>(params) { action -> action.map { it.stage } },
                effectHandler = nextStageActions,
            ),
        )
}
