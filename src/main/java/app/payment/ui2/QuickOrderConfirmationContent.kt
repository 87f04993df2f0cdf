/*
 * Builds the quick-order confirmation sheet from the view model's state flow. Three flows derived
 * from that state through selectors are observed for the screen's data, the loading flag and the
 * button state. A spinner is drawn while loading, and the sheet is still composed. The confirm and
 * dismiss actions both send intents through one remembered dispatcher, and the confirm action also
 * captures the current data.
 */
package app.payment.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cache.MappedFlow
import app.callbacks.CallbackAction
import app.flow.observeState
import app.mvi.DataHolder
import app.ui.compose2.ConfirmationSheet
import app.ui.compose2.ConfirmationScreens.Spinner
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel

@Composable
internal fun showConfirmation(viewModel: QuickOrderConfirmationViewModel) {
    val viewState = viewModel.state
    // The mapped flow is remembered without keys, so it is built once and then only its latest
    // value is read on each recomposition.
    val dataHolder = remember { MappedFlow(StateSelector(21), viewState) }.observeState().value as DataHolder<*>
    val onIntent = remember(viewModel) { IntentDispatcher(viewModel, 0) }
    val isLoading = remember { MappedFlow(StateSelector(22), viewState) }.observeState().value as Boolean
    if (isLoading) {
        Spinner()
    }
    val buttonState = remember { MappedFlow(StateSelector(23), viewState) }.observeState().value as DataHolder<*>
    val onDismiss = remember(onIntent) { CallbackAction(onIntent, 5) }
    // Keyed on `dataHolder`, so confirming always uses the most recently observed data.
    val onConfirm = remember(dataHolder, onIntent) { StateAction(dataHolder, onIntent) }
    ConfirmationSheet(
        state = buttonState,
        testTag = "ConfirmationButton",
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    ) {
        ConfirmationSheetContent(onIntent)
    }
}
