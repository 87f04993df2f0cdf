/*
 * Supplies a filter panel with the current parameter list and forwards every other captured value
 * unchanged. Each executing composition reads paramListState.data, casts it to a nullable
 * ParamList and passes it to filterPanel together with the toolbar, filter parameters, listing
 * data and callbacks.
 */
package app.catalog.ui

import app.mvi.DataHolder
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent

/**
 * The scope passed as the first argument of invoke is not used; only the composer and the change
 * flags matter.
 */
class ProductListFilterScreen(
    private val paramListState: DataHolder<*>,
    private val toolbar: FilterToolbar,
    private val filterParams: ProductFilterParams,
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
        // Masked bits equal to 16 allow shouldExecute to skip, in which case filterPanel is not
        // called and the previous output remains.
        val shouldExecute = (p3 and 0x11) != 16
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldExecute, p3 and 1)) {
            // The list is read only inside the executing branch, so a skipped recomposition keeps
            // the previous list; null data is passed on as null, while data that is not a
            // ParamList throws.
            val value = paramListState.data as ParamList?
            filterPanel(
                toolbar,
                value,
                filterParams,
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
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
