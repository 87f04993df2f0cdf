/*
 * Suspending block shared by three screens that picks its behaviour by mode, casting owner and
 * value to the types that mode needs. Mode 0 maps a client's observed state through
 * StateFlowMapper, a latest-only step and a final map given the navigation and refresh flag. Mode
 * 1 combines active orders, archive orders and a remote flag into one stream. Any other mode
 * requires authorization, then combines favorites with cart items into shopping-list tabs. Each
 * branch hands its whole flow to emitAll, so invoke suspends until that flow completes.
 */
package app.commodity.manuals

import app.config.remoteFlag
import app.coroutine.blocks.SuspendLambdaBlock
import app.flow.continuation3.ShoppingListTabsMapper
import app.flow.continuation3.ShoppingListTabsRepository
import app.flowmappers.StateFlowMapper
import app.navigation.effects.ActiveOrderPartsCombiner
import app.navigation.effects.RefreshFormInput
import app.orders.screen.OrderScreenDependencies
import app.paging.flow.RefreshFavoritesCoroutine
import app.productdetail.flow.ProductDetailSectionsFlow
import app.usecase.useCaseFlow
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.order.api.model.data.Orders
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import order.list.FormInput

class OrderScreenLoader(
    val mode: Int,
    val owner: Any,
    val refresh: Boolean,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val client = owner as BackPressedCont
                val navigation = value as AuthorizedUserNavigation
                val states = client.stateSource.observe()
                // mapLatest cancels the block still running for an older state once a newer state
                // arrives, so only the latest state's result reaches the map.
                val flow = StateFlowMapper(states, client, 18)
                    .mapLatest(SuspendLambdaBlock(null, client, 2))
                    .map(FalseFlagEmitCont(navigation, refresh, client, null, 0))
                collector.emitAll(flow)
            }
            1 -> {
                val dependencies = owner as OrderScreenDependencies
                val orders = value as Orders
                val activeOrders = useCaseFlow(
                    dependencies.activeOrdersTransformer,
                    FormInput(orders.activeOrders.form, refresh),
                    null,
                )
                val archiveOrders = useCaseFlow(
                    dependencies.listRefreshTransform,
                    RefreshFormInput(orders.archiveOrders.form, refresh),
                    null,
                )
                // combine waits until all three flows have emitted once, then emits again with the
                // latest values whenever any of them emits.
                val purchasedGoodsEnabled = dependencies.remoteConfig.remoteFlag("isPurchasedGoodsEnabled")
                collector.emitAll(
                    combine(
                        activeOrders,
                        archiveOrders,
                        purchasedGoodsEnabled,
                        ActiveOrderPartsCombiner(dependencies, null),
                    )
                )
            }
            else -> {
                val repository = owner as ShoppingListTabsRepository
                // Unauthorized callers fail with LoginRequiredException before any flow is built.
                if (!(value as Authorization<*>).isAuthorized()) {
                    throw LoginRequiredException(null)
                }
                val shoppingListRepository = repository.shoppingListRepository
                val favorites = shoppingListRepository.state
                    .map(RefreshFavoritesCoroutine(refresh, shoppingListRepository, null))
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.Default)
                val flow = combine(
                    ProductDetailSectionsFlow(favorites, 28),
                    repository.cartItemsRepository.buildCartItemsFlow(),
                    ShoppingListTabsMapper(repository)::invoke,
                )
                collector.emitAll(flow)
            }
        }
    }
}
