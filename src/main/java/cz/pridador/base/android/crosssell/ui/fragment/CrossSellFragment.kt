/*
 * Shows a cross-sell bottom sheet in Compose for one order item, driven by a CrossSellViewModel.
 * The item id is a plain Int. newInstance stores it under "orderItemId" in the arguments, and
 * initialIntent reads it back into OnViewLoaded. Factory is a navigation entry that carries the id
 * through parcels with @Parcelize, which generates the parcel code that the other fragment
 * factories write by hand.
 */
package cz.pridador.base.android.crosssell.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.crosssell.effects.CrossSellViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import app.crosssell.ui.CrossSellBottomSheet

class CrossSellFragment : MviComposeFragment<CrossSellIntent, CrossSellViewState>() {
    private val viewModelProvider = MviFragment.VMProvider(CrossSellViewModel::class, null)
    /**
     * Delegate source comes from viewModelProvider, looked up by the CrossSellViewModel class.
     */
    override val viewModel: CrossSellViewModel by this.viewModelProvider

    override val content: @Composable () -> Unit =
        { CrossSellBottomSheet() }
    /**
     * Bundle.getInt returns 0 for a missing key, so this check only catches null arguments; a
     * missing "orderItemId" gives OnViewLoaded(0).
     */
    override val initialIntent: () -> CrossSellIntent =
        {
            val orderItemId = checkNotNull(arguments?.getInt("orderItemId")) {
                "Missing missing key 'orderItemId' from intent in CrossSellFragment"
            }
            CrossSellIntent.OnViewLoaded(orderItemId)
        }

    companion object {
        /**
         * Any Int is stored unchecked, so a stored 0 cannot be told apart from a missing key when
         * it is read back.
         */
        fun newInstance(orderItemId: Int): CrossSellFragment =
            CrossSellFragment().apply {
                arguments = bundleOf("orderItemId" to orderItemId)
            }
    }

    @Parcelize
    class Factory(private val orderItemId: Int) : NavigationEntry() {

        /**
         * Passes the parcelled id straight through, so the arguments always hold the "orderItemId"
         * key.
         */
        override fun newInstance(): Fragment {
            return CrossSellFragment.newInstance(orderItemId)
        }
    }
}
