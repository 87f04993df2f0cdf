/*
 * Drives the delivery option picker: every intent arrives on one shared flow, transform splits it
 * by intent type, and each stream goes to its own processor on the IO dispatcher. Initialization
 * picks a default or keeps the existing selection. Option taps go through an action processor that
 * writes its reducer state back into the view state. Info taps open a dialog, and confirm emits
 * the current selection id. Cancel runs a handler while a loading flag is set.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.delivery

import action.ActionProcessor
import dialog.DialogApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.delivery.ui2.DeliveryOptionsState
import processor.IntentProcessor
import repository.DeliveryRepository
import usecase.CanceledActionHandler
import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.filterIsInstance

internal class DeliveryOptionsViewModel(
    deliveryRepository: DeliveryRepository,
    webNavigationRouter: WebNavigationRouter,
    dialogApiProvider: DialogApiProvider
) : BaseViewModel<DeliveryOptionsState>(initialState = DeliveryOptionsState()) {

    /**
     * When nothing is selected yet it picks a default option; otherwise it re-emits the existing
     * id, so an earlier choice survives initialization.
     */
    private val optionsProcessor = IntentProcessor(this, 4) { state ->
        if (state.currentSelectedOptionId == null) {
            // Prefers the first recommended option; with no recommended one it takes the first
            // entry, and selects nothing if the list is empty.
            val option = state.options?.options?.firstOrNull { it.recommended } ?: state.options?.options?.firstOrNull()
            // The option is null when the options list is null or empty, so OptionSelected can
            // carry no selection.
            emit(DeliveryOptionsAction.OptionSelected(option = option))
        } else {
            emit(DeliveryOptionsAction.OptionSelected(id = state.currentSelectedOptionId))
        }
    }

    /**
     * The id may be null if no option was ever selected, and that null is passed on unchanged.
     */
    private val confirmProcessor = IntentProcessor(this, 4) { state ->
        emit(DeliveryOptionsAction.ConfirmSelection(id = state.currentSelectedOptionId))
    }

    /**
     * Shows the info dialog for the tapped option directly and emits no action.
     */
    private val dialogProcessor = IntentProcessor(this, 4) { option ->
        dialogApiProvider.showOptionInfo(option, webNavigationRouter)
    }

    /**
     * Receives option taps, and each new reducer state it produces is written into the view state
     * through updateState.
     */
    private val actionProcessor: ActionProcessor<DeliveryOptionsAction, DeliveryOptionsReducerState> =
        ActionProcessor(deliveryRepository) { newState -> updateState(newState) }

    /**
     * Runs on cancel taps through executeUseCase, which sets isLoading to true at start and back
     * to false on result.
     */
    private val removePayOption: CanceledActionHandler<DeliveryOptionsAction, DeliveryOptionsReducerState> =
        CanceledActionHandler(deliveryRepository)

    override fun started() {
        // Main.immediate runs the block without a redispatch when the caller is already on the
        // main thread, so isInitialized is set as soon as possible.
        scope().launch(Dispatchers.Main.immediate) {
            updateState(state.copy(isInitialized = true))
        }
    }

    /**
     * The five streams are merged and run concurrently, so no order is guaranteed between, for
     * example, a confirm and a preceding option tap.
     */
    override fun transform(
        intents: SharedFlow<Request>
    ): Flow<*> = merge(
        // Options are selected only for the first initialization.
        applyUseCase(
            intents.filterIsInstance<DeliveryOptionsIntent.OnViewInitialized>().take(1).map { it.options },
            optionsProcessor,
            Dispatchers.IO
        ),
        applyUseCase(
            intents.filterIsInstance<DeliveryOptionsIntent.OnConfirmClicked>().map { Unit },
            confirmProcessor,
            Dispatchers.IO
        ),
        applyUseCase(
            intents.filterIsInstance<DeliveryOptionsIntent.OnOptionInfoClicked>().map { it.option },
            dialogProcessor,
            Dispatchers.IO
        ),
        applyUseCase(
            intents.filterIsInstance<DeliveryOptionsIntent.OnOptionClicked>().map { it.option },
            actionProcessor,
            Dispatchers.IO
        ),
        intents.filterIsInstance<DeliveryOptionsIntent.OnCancelClicked>().executeUseCase(
            removePayOption,
            onStart = { updateState(state.copy(isLoading = true)) },
            onResult = { updateState(state.copy(isLoading = false)) },
            dispatcher = Dispatchers.IO
        )
    )

    /** Sends the destination's options as the first intent. */
    fun onInit(params: cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions) = dispatch(DeliveryOptionsIntent.OnViewInitialized(params))
}
