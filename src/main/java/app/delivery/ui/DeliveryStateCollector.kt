package app.delivery.ui

import androidx.fragment.app.o0_2
import app.collect.FlowStep
import app.mvi.BaseViewModel
import app.transform.FlowStage
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model state and hands it to the fragment; [variant] selects
 * which of the two collector chains is used.
 */
class DeliveryStateCollector(
    private val viewModel: BaseViewModel<*>,
    private val fragment: o0_2,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 uses the FlowStep chain; every other value, negative ones included, uses the
        // FlowStage chain.
        when (variant) {
            // The state flow is collected until the calling coroutine is cancelled, so this call
            // suspends for the collector's lifetime.
            0 -> viewModel.state.flow.collect(
                FlowStep(FlowStep(FragmentResultCollector(fragment, 0), 22), 23),
            )
            else -> viewModel.state.flow.collect(
                FlowStage(FlowStage(FragmentResultCollector(fragment, 1), 21), 22),
            )
        }
    }
}
