/*
 * Runs as a suspending block that feeds product detail data from the held state into the sections
 * handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.U
import kotlinx.coroutines.flow.k
import kotlinx.coroutines.flow.m0_2
import productdetail.ProductDetailResult
import sections.SectionsState

// Passes every non-null result of the state to the sections handler.
internal class ProductDetailBelnoLin(
    private val state: m0_2<ProductDetailResult>,
    private val sections: SectionsState,
    private val lazyListState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is first wrapped in NonNullFlow, so SectionsStateHandler, built once from
        // sections and lazyListState, never receives results whose data is null.
        NonNullFlow(state)
            .U(SectionsStateHandler(sections, lazyListState))
            .k()
    }
}
