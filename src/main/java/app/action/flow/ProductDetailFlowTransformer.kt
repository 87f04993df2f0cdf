/*
 * Turns an incoming flow of actions into the product detail flow by handing the upstream flow and
 * a step object built on this transformer to transformFlow. The public properties hold the filter
 * state, cart, catalog and analytics dependencies. userRepository and detailMiscNavigationRouter
 * are plain constructor parameters, not stored properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.action.flow

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.catalog.pagination.FilterState
import kotlinx.coroutines.flow.Flow
import app.flow3.SuspendStepCoroutine
import app.flow.transformFlow
import app.localtitle.flow.CatalogApiRepository
import app.mvi.Transformer
import app.navigation.DetailMiscNavigationRouter
import app.router.auth.UserRepository

public class ProductDetailFlowTransformer(
    val provider: FilterState?,
    val cartRepository: CartItemsRepository,
    userRepository: UserRepository,
    val productRepository: CatalogApiRepository,
    detailMiscNavigationRouter: DetailMiscNavigationRouter,
    val analyticsApiProvider: AnalyticsApiProvider,
) : Transformer {

    /**
     * The upstream flow is the receiver, and the returned flow replaces it.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformFlow(
            this,
            SuspendStepCoroutine(null, this@ProductDetailFlowTransformer, 7),
        )
    }
}
