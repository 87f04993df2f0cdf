@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.cart2

import app.newsinfo.data.CartApiClient
import cz.pridador.base.api.cart.content.api.model.data.CartItemServices
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.utils.repository.model.data.ResourceState
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Cart items repository backed by the cart API. Its parts are the classes beside it in this
 * package (AddToCartCoroutine, KeyedCacheLoader, CartContentFlow, ObserveCachedContent,
 * CartItemsMerger, CartItemsRefresher, CartSelectionEmitter, ServiceSelectionToggle,
 * AccessoryServiceUpdater, CartCacheUpdater); each member here is declared as those parts and the
 * other callers use it. Members whose body or source nothing in the tree shows stay abstract.
 */
abstract class CartItemsRepositoryImpl(
    // Built by Koin from a lambda ({ scope.get() }); callers read the API through get().
    val apiProvider: Provider<CartApiClient>,
) : CartItemsRepository {

    // Cart state with the last good content beside it (CartItemsMerger builds such pairs).
    abstract val cartStateFlow: StateFlow<Pair<ResourceState<CachedContent>, CachedContent?>?>

    // Update requests; ObserveCachedContent emits !forceRefresh here before it waits for the next state.
    abstract val cartUpdates: MutableSharedFlow<Boolean>

    abstract val contentUpdates: MutableSharedFlow<CachedContent?>

    // Locally changed amounts, each with the epoch-millisecond time of its confirmation.
    abstract val cartItemsState: MutableStateFlow<List<Pair<AmountInCart, Long>>>

    abstract suspend fun refreshCart()

    abstract suspend fun loadCachedContent(onContent: suspend (CachedContent) -> Unit)

    abstract suspend fun handleAddedProduct(cartItem: CartItemResponse)

    abstract suspend fun updateCartSafely(refresh: Boolean, update: (CartContent) -> CartContent)

    abstract fun updateServices(
        existingServices: CartItemServices,
        updateTransform: (List<OrderItemServiceGroup>) -> List<OrderItemServiceGroup>,
    ): CartItemServices

    abstract fun withSelectedSlot(
        services: CartItemServices,
        selector: (List<OrderItemServiceGroup>) -> List<OrderItemServiceGroup>,
    ): CartItemServices

    abstract fun CartItemServices.withSelectionState(current: () -> CartItemServices): CartItemServices

    abstract suspend fun updateItemCount(orderItemId: Int)

    abstract suspend fun addAccessoryToCart(amountInCart: AmountInCart, accessoryId: Int)

    abstract fun createCheckedCartFlow(): Flow<Any?>

    abstract suspend fun syncCart()
}
