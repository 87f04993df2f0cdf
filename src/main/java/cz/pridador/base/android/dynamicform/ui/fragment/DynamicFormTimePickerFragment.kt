/*
 * Shows the time picker screen as a Compose-based fragment driven by an MVI view model. The base
 * class takes the view model, initial intent and content from the overridden properties.
 * startRendering adds a watcher that closes the fragment when the view state carries a pending
 * dismiss event. DynamicFormPickTimeCommand creates this fragment and shows it.
 */
package cz.pridador.base.android.dynamicform.ui.fragment

import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeIntent
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel
import util.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import app.flow.continuation5.DynamicFormPickTimeViewState
import app.dynamicform.TimePickerScreen
import app.intent.IntentSupplier

class DynamicFormTimePickerFragment :
    MviComposeFragment<DynamicFormPickTimeIntent, DynamicFormPickTimeViewState>() {

    override val viewModel: DynamicFormPickTimeViewModel by MviFragment.VMProvider(DynamicFormPickTimeViewModel::class, null)

    /**
     * The view model receives OnViewInitialized with the date-time stored under "args" first,
     * before any user input.
     */
    override val initialIntent: () -> DynamicFormPickTimeIntent = { IntentSupplier(24, this)() as DynamicFormPickTimeIntent }

    override val content: @Composable () -> Unit = { TimePickerScreen() }

    override fun startRendering(scope: CoroutineScope) {
        // The base rendering starts first, and then the dismiss watcher is collected in the same
        // scope. Because of mapNotNull, states where consume() returns null are skipped, so
        // dismiss() runs only for a non-null consumed event.
        super.startRendering(scope)
        // Close the picker once the view model emits a dismiss event
        viewModel.sharedState
            .mapNotNull { (it as DynamicFormPickTimeViewState).dismiss.consume() }
            .collectIn(scope) { dismiss() }
    }

    companion object
}
