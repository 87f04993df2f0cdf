/*
 * Shows the web page at a URL argument inside a modal bottom sheet. Factory puts the URL into the
 * arguments under "url", and content reads it back with requireStringArgument. Navigation commands
 * raised by the web content are forwarded to the view model as OnNavCommandInvoked. Finishing the
 * host activity is tied to the sheet state's callback.
 */
package cz.pridador.base.android.product.detail.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import bottomsheet.AlzaModalBottomSheetLayout

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.detail.viewmodel.description.ProductDescriptionIntent
import cz.pridador.base.lib.product.detail.viewmodel.description.ProductDetailDescriptionViewModel

import description.ProductDescriptionState

import app.deeplink.NavigationEntry

import kotlinx.parcelize.Parcelize

import shared.rememberBottomSheetState
import shared.requireStringArgument

import web.WebContent

class ProductDescriptionFragment :
    MviComposeFragment<ProductDescriptionIntent, ProductDescriptionState>() {

    private val vmProvider = MviFragment.VMProvider(ProductDetailDescriptionViewModel::class, null)
    override val viewModel by vmProvider

    /**
     * showLoading starts true and is kept across recompositions by remember. WebContent's trailing
     * callback sets it to false, and nothing in this file sets it back to true.
     */
    override val content: @Composable () -> Unit = {
        val sheetState = rememberBottomSheetState(true, {
            // When the sheet state calls this, the whole host activity is finished, not only this
            // fragment.
            requireActivity().finish()
        })

        AlzaModalBottomSheetLayout(
            sheetState = sheetState,
            indicator = {},
            sheetContent = {
                var showLoading by remember { mutableStateOf(true) }
                WebContent(
                    requireStringArgument("url"),
                    showLoading,
                    { viewModel.onIntent(ProductDescriptionIntent.OnNavCommandInvoked(it.navCommand)) },
                ) { showLoading = false }
            },
        )
    }

    /**
     * Parcelize generates the Parcelable code from url, so this Factory has no hand-written
     * writeToParcel or CREATOR.
     */
    @Parcelize
    class Factory(val url: String) : NavigationEntry() {
        override fun newInstance(): Fragment {
            val fragment = ProductDescriptionFragment()
            // This key must match the one content reads with requireStringArgument.
            fragment.arguments = bundleOf(
                "url" to url,
            )
            return fragment
        }
    }

    companion object
}
