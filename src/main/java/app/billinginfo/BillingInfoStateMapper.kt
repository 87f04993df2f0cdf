package app.billinginfo

import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import kotlinx.coroutines.flow.Flow

// Wraps a use case flow so that its values become state updates; the mode picks which update
class BillingInfoStateMapper(
    private val viewModel: BillingInfoViewModel,
    private val mode: Int,
) : (Flow<*>) -> Any {
    /**
     * Mode 0 maps to flow mode 1 and every other mode to flow mode 0, so the numbers are swapped
     * on purpose.
     */
    override fun invoke(flow: Flow<*>): Any = when (mode) {
        0 -> ConditionalFlow(flow, viewModel, 1)
        else -> ConditionalFlow(flow, viewModel, 0)
    }
}
