/*
 * Shows the complete product detail screen in a Compose MVI fragment that has an untyped intent
 * and a dummy view model. The content collects the view model's state flow as Compose state, bound
 * to the current lifecycle owner, and passes it along with the fragment's back handler to
 * CompleteProductDetailScreen.
 */
package cz.pridador.base.android.product.detail.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import productdetail.ProductDetailDummyViewModel
import app.productdetail.flow.ProductDetailDummyViewState

class CompleteProductDetailFragment : MviComposeFragment<Any, ProductDetailDummyViewState>() {

    @Parcelize
    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = CompleteProductDetailFragment()
    }

    override val viewModel: ProductDetailDummyViewModel by MviFragment.VMProvider(ProductDetailDummyViewModel::class, null)

    override val content: @Composable () -> Unit = {
        CompleteProductDetailScreen(
            viewState = viewModel.viewStates.collectAsState(LocalLifecycleOwner.current),
            onBackPressed = ::onBackPressed,
        )
    }
}
