/*
 * Shows the order-approval screen as a Compose fragment driven by ApproveOrderViewModel. Factory
 * stores a URL in the fragment arguments, and initialIntent reads it back for OnViewInitialized.
 * The content lambda passes each CostEstimateEmitContinuation state and an intent callback to
 * ApproveOrderFragmentContent. The screen reports itself to analytics under a fixed name.
 */
package cz.pridador.base.cart.summary.ui.fragment

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import approveorder.CostEstimateEmitContinuation
import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry

class ApproveOrderFragment :
    MviComposeFragment<ApproveOrderIntent, CostEstimateEmitContinuation>(),
    AnalyticsScreen {

    override val viewModel by MviFragment.VMProvider(ApproveOrderViewModel::class, null)
    /**
     * A missing or null "url" argument becomes an empty string, so OnViewInitialized always gets a
     * non-null value. The key must match the one Factory writes.
     */
    override val initialIntent = {
        ApproveOrderIntent.OnViewInitialized(url = requireArguments().getString("url") ?: "")
    }

    override val screenName: String
        get() = "OrderApprovement"

    override val content: @Composable (CostEstimateEmitContinuation, (ApproveOrderIntent) -> Unit) -> Unit =
        { viewState, onIntent ->
            ApproveOrderFragmentContent(viewState, onIntent)
        }

    @Parcelize
    class Factory(private val url: String?) : NavigationEntry() {
        override fun newInstance(): Fragment = ApproveOrderFragment().apply {
            arguments = bundleOf(
                "url" to url
            )
        }
    }

    companion object
}
