/*
 * Hosts the commodity benchmark screen as a Compose MVI fragment that renders HowItWorkScreen,
 * with its view model supplied by MviFragment.VMProvider. Its Factory is a parameterless Parcelize
 * navigation entry, so the fragment gets no arguments bundle and declares no initial intent of its
 * own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.product.detail.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.navigation10.CommodityBenchmarkViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import app.productdetail.ui.HowItWorkScreen

class CommodityBenchmarkFragment : MviComposeFragment<CommodityBenchmarkIntent, CommodityBenchmarkViewState>() {

    /**
     * With no constructor properties, the generated Parcelable code writes no data, so every
     * restored Factory builds the same fragment.
     */
    @Parcelize
    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = CommodityBenchmarkFragment()
    }

    override val viewModel: CommodityBenchmarkViewModel by MviFragment.VMProvider(CommodityBenchmarkViewModel::class, null)
    override val content: @Composable () -> Unit = { HowItWorkScreen() }
}
