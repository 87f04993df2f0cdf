/*
 * Renders the buy section for the current data state and routes its clicks to onAction. Loading
 * draws nothing, Success supplies the section from ProductBuyData, and any other state yields a
 * null section.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams
import productdetail.ProductBuyData
import productdetail.ProductDetailAction
import state.DataState

internal class ProductBuySectionContent(
    private val state: DataState<*>,
    private val onAction: (ProductDetailAction) -> Unit,
    private val params: ProductDetailParams,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Nothing is shown while the detail is still loading
        if (state !is DataState.Loading) {
            // For example, a Success with null data also gives a null section, while data of
            // another type makes the cast throw.
            val section = ((state as? DataState.Success<*>)?.data as ProductBuyData?)?.buySection
            ProductBuySectionView(
                section = section,
                onAddToCartClick = BuyAddToCartClick(onAction, params),
                onBuyNowClick = BuyNowClick(onAction, params),
                onBackClick = remember(onAction) {
                    BuySectionBackClick(onAction)
                },
                onInfoBarClick = remember(onAction) {
                    BuySectionInfoClick(onAction)
                },
                onShareClick = remember(onAction) {
                    BuySectionShareClick(onAction)
                },
            )
        }
    }
}
