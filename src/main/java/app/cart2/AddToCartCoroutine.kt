/*
 * Sends one add-to-basket request for a product and hands any returned cart item to the
 * repository. The Buy carries the product id as text and the amount. It also carries whether the
 * buy type is a delayed payment, plus empty accessory and hook lists.
 */
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.catalog.api.model.data.ProductBuyType
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.cart.content.model.request.Buy
import cz.pridador.base.cart.content.model.response.AddToCartResponse

class AddToCartCoroutine(
    private val repository: CartItemsRepositoryImpl,
    private val productId: Int,
    private val amount: Int,
    private val buyType: ProductBuyType,
) {
    suspend fun run() {
        repository.apiProvider.get().addToBasket(
            buy =
                Buy(
                    productId.toString(),
                    amount,
                    buyType is ProductBuyType.DelayedPayment,
                    emptyList<OrderItemService>().map { Buy.Accessory(it.accessoryId) },
                    emptyList<ProductHook>().map { Buy.Hook(it.id) },
                    null,
                ),
        ).let {
            // The cast throws if the API returns another response type. A null data field skips
            // handleAddedProduct.
            it as AddToCartResponse
            (it.data)?.let { cartItem ->
                repository.handleAddedProduct(cartItem)
            }
        }
    }
}
