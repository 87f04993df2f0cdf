/*
 * Renders the availability and prices section as a lazy-list item receiver lambda, reading the
 * section data from the product detail state given at construction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import productdetail.ProductDetailState

internal class AvailabilityItemContent(
    private val state: ProductDetailState,
    private val onFirst: (Any) -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: (Any) -> Unit,
    private val onFourth: (Any) -> Unit,
    private val onFifth: (Any) -> Unit,
    private val onSixth: (Any) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // The six callbacks are handed on unchanged. availabilityAndPrices is read from the stored
        // state on each composition, and state is a val, so a new state object needs a new
        // instance.
        AvailabilityContent(
            availability = state.availabilityAndPrices, onFirst = onFirst, onSecond = onSecond, onThird = onThird, onFourth = onFourth, onFifth = onFifth,
            onSixth = onSixth
        )
    }
}
