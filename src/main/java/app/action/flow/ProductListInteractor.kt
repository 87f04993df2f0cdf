/*
 * A Transformer for the product list: for each value of the upstream flow it restarts its
 * per-value work through transformLatest, cancelling the run for the previous value. It also holds
 * the cart, comparison and cache settings and a delegate built from the filter state and router.
 */
package app.action.flow

import app.cache.CacheConfig
import app.cart2.CartItemsRepositoryImpl
import app.catalog.pagination.FilterState
import app.comparison.ComparisonRepository
import app.mvi.Transformer
import app.navigation9.AnalyticsNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class ProductListInteractor(
    filterState: FilterState?,
    val cartItemsRepository: CartItemsRepositoryImpl,
    val comparisonRepository: ComparisonRepository,
    val listConfig: CacheConfig,
    analyticsNavigationRouter: AnalyticsNavigationRouter,
) : Transformer {
    val productListDelegate = NavigationEmitCont(filterState, analyticsNavigationRouter)

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest(af1.u0_2(null, this@ProductListInteractor, 13))
    }
}
