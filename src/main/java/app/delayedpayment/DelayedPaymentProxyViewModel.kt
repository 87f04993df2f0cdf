/*
 * Runs the delayed-payment proxy screen. Events pass through a chain of steps into applyUseCase on
 * the IO dispatcher, which uses a holder of dependencies and callbacks. Two flags, one for the
 * success dialog and one for whether the form was shown, are read from the saved-state handle when
 * the initial state is built. They are written back when state is restored, so both use the same
 * keys.
 */
package app.delayedpayment

import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import androidx.lifecycle.SavedStateHandle
import callbacks.ViewModelCallback
import comparisonflow.ChainedFlowStep
import eventflow.EventFlowStep
import handlers.ViewModelHandler
import holder.ActionHolder
import kotlinx.coroutines.Dispatchers
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.productdetail.state.DynamicFormNavigationRouter
import app.messaging.StateHandle
import serverconfig.ServerConfigRepository
import stepflow.MappedFlowStep

internal class DelayedPaymentProxyViewModel(
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
) : BaseViewModel<DelayedPaymentProxyViewState>(DelayedPaymentProxyViewState()) {

    /**
     * Bundles the config repository and router with a callback and a handler bound to this view
     * model, and is passed to applyUseCase with the event steps.
     */
    private val store = ActionHolder(
        serverConfigRepository,
        dynamicFormNavigationRouter,
        ViewModelCallback(21, this),
        ViewModelHandler(23, this),
    )

    override fun transform(events: SharedFlow<app.mvi.Request>): Flow<*> {
        launchCount.incrementAndGet()
        // Operator chain applied to incoming events before the use case runs on the IO dispatcher
        val eventStep = EventFlowStep(events, 19)
        val limitedStep = k0_2(eventStep, 1)
        val chainedStep = ChainedFlowStep(limitedStep, 6)
        val mappedStep = MappedFlowStep(chainedStep, 27)
        return kotlinx.coroutines.flow.merge(applyUseCase(mappedStep, store, Dispatchers.IO))
    }

    override fun createInitialState(
        savedState: StateHandle?,
        initialState: DelayedPaymentProxyViewState,
    ): Pair<Any?, DelayedPaymentProxyViewState> {
        val state = super.createInitialState(savedState, initialState).second
        // Throws if savedState is null or its handle is not a SavedStateHandle, so this path needs
        // a real handle.
        val handle = savedState?.handle as SavedStateHandle
        // A stored value overrides the default: a saved true with a default of false gives true,
        // and a missing key keeps the state's own value.
        val showingSuccessDialog = handle.get<Boolean>(showingSuccessDialogKey) ?: state.showingSuccessDialog
        val formShown = handle.get<Boolean>(formShownKey) ?: state.formShown
        return Pair(
            null,
            state.copy(
                showingSuccessDialog = showingSuccessDialog,
                formShown = formShown,
            ),
        )
    }

    override fun onStateRestored(savedState: StateHandle?, state: DelayedPaymentProxyViewState) {
        val handle = savedState?.handle as SavedStateHandle
        // Writes under the same keys createInitialState reads, so the two methods must change
        // together.
        handle[showingSuccessDialogKey] = state.showingSuccessDialog
        handle[formShownKey] = state.formShown
    }

    private companion object {

        const val showingSuccessDialogKey = "isShowingSuccessDialog"
        const val formShownKey = "formShown"
    }
}
