/*
 * Exposes cart, detail, confirmation, analytics and catalog collaborators as properties and
 * applies a stream of untyped values to them through transformLatest. The work for each value is
 * done by a u0_2 block built from null, this transformer instance and the case number 2, so the
 * block receives the instance whose properties hold those collaborators.
 */
package app.action.flow

import app.flow3.u0_2
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.catalog.flow2.CatalogProductInvoker
import app.catalog.flow2.ProductActionHandler
import app.di.DetailConfig
import app.di.ItemAddedConfirmRouter
import app.mvi.Transformer
import app.payment.Cache
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class CartRouteTransformer(
    paymentNavigationRouter : Cache,
    val analyticsNavigationRouter : AnalyticsApiProvider,
    val cartItemsRepository : CartItemsRepository,
    val detailConfig : DetailConfig,
    val itemAddedConfirmRouter : ItemAddedConfirmRouter,
    userRepository : UserRepository,
    val cartFlowSelector : CatalogProductInvoker,
    val cartFlowPrimary : ProductActionHandler,
    val cartFlowFallback : ProductActionHandler
) : Transformer<Any?, Any?> {
    /**
     * The constructor takes a UserRepository but exposes it typed as UserRepository, so it
     * must be assignable to that type.
     */
    val userRepository : UserRepository = userRepository

    /**
     * transformLatest cancels the block still running for an earlier value as soon as a new
     * upstream value arrives, so only work for the latest value can finish.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = (
        this).transformLatest(
        u0_2(
            null,
            this@CartRouteTransformer,
            2
        )
    )
}
