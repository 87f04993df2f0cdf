/*
 * Shows the product listing without filters: each executing composition calls filterPanel with a
 * null toolbar, a null parameter list and null filter parameters, and forwards the captured
 * listing values and callbacks.
 */
package app.catalog.ui

import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent

class ProductListScreen(
    private val params: ProductListParams,
    private val items: List<*>?,
    private val showHeader: Boolean,
    private val query: String?,
    private val sort: CategorySort?,
    private val headerHeight: Float,
    private val onIntent: (ProductListIntent) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onErrorAction: () -> Unit,
    private val onPageChange: (Int, Int) -> Unit
) : (u1.p_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(p1: u1.p_2, p2: androidx.compose.runtime.Composer, p3: Int) {
        val shouldExecute = (p3 and 0x11) != 16
        val composer = p2 as androidx.compose.runtime.Composer
        // When shouldExecute allows skipping, filterPanel is not called and the earlier output
        // stays in place.
        if (composer.shouldExecute(shouldExecute, p3 and 1)) {
            // Unlike ProductListFilterScreen, this call passes 438 rather than 0 as the last
            // argument.
            filterPanel(
                null,
                null,
                null,
                params,
                items,
                showHeader,
                query,
                sort,
                headerHeight,
                onIntent,
                onEmptyAction,
                onErrorAction,
                onPageChange,
                composer,
                438
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
