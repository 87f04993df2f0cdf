/*
 * Reconciles a freshly loaded cart with the cart already held in memory, so that edits the server
 * has not yet confirmed survive a reload. Fresh items are matched to previous ones by orderItemId.
 * The merge returns a pair of the same shape as its first argument, so the result can be passed
 * back in as the previous value on the next call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData

class CartItemsMerger(
    private val owner: CartItemsRepositoryImpl,
) {
    // Keeps locally changed amounts and service selections of the previous cart in freshly loaded content
    fun merge(
        previous: Pair<ResourceState<CachedContent>, CachedContent?>,
        latest: Pair<ResourceState<CachedContent>, Boolean>,
    ): Pair<ResourceState<CachedContent>, CachedContent?> {
        val currentResource = previous.second
        // When invalidate is true or the load did not succeed, the latest resource passes through
        // unchanged and nothing is merged.
        var (resource, invalidate) = latest
        if (!invalidate && resource is ResourceState.Success) {
            var data = resource.data
            val items = mutableListOf<CartItem>()
            for (item in data.content.items) {
                // A fresh item with no previous counterpart, such as a newly added item or any
                // item when there is no previous content, keeps its server values.
                val currentItem =
                    currentResource?.content?.items?.find { it.amountInCart.orderItemId == item.amountInCart.orderItemId }
                val amountInCart = if (currentItem != null) {
                    val amountInCart = currentItem.amountInCart

                    if (amountInCart != null) {
                        val cartAmount = amountInCart.takeIf {
                            // The previous amount is kept when it differs from its verified amount
                            // (an unconfirmed local change) or when it is stamped later than the
                            // fresh one. For example, amount 3 with verified amount 2 keeps 3,
                            // while amount 2 with verified amount 2 keeps the previous value only
                            // if its timestamp is higher, such as 100 against 90.
                            it.amount != amountInCart.verifiedAmount || (it.timeStamp > item.amountInCart.timeStamp)
                        }
                        cartAmount ?: item.amountInCart
                    } else {
                        item.amountInCart
                    }
                } else {
                    item.amountInCart
                }

                // Selections carry over only when both service lists have the same size; any
                // difference in count keeps the fresh services as loaded.
                val additionalServices = if (currentItem != null && currentItem.additionalServices.allServices.size == item.additionalServices.allServices.size) {
                    // Runs with the repository as receiver so that its scope is available to
                    // withSelectionState, which receives the previous services through the lambda.
                    owner.run {
                        item.additionalServices.withSelectionState { currentItem.additionalServices }
                    }
                } else {
                    item.additionalServices
                }

                items.add(
                    item.copy(
                        amountInCart = amountInCart,
                        additionalServices = additionalServices,
                    )
                )
            }

            data = data.copy(
                content = data.content.copy(
                    items = items
                )
            )

            resource = ResourceState.Success(data)
        }

        // When getData returns null, the previous content is carried forward, so the second
        // element still holds the last known cart.
        return Pair(resource, resource.getData() ?: currentResource)
    }
}
