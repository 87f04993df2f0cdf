/*
 * Syncs service and accessory selections for cart items through the cart repository. Both methods
 * cast the injected repository to CartItemsRepositoryImpl inside runCatching, so a failed cast or
 * a throwing repository call comes back as a failed Result. syncServiceSelection acts on the one
 * service carried by its params. applyAccessoryChecks reads one cart snapshot first, then makes
 * one repository call per matched accessory.
 */
package app.cart.checkout

import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart2.CartItemsRepositoryImpl
import app.complaint3.OperatorFlow
import app.flow.continuation4.RemoveServiceParams
import app.marker3.EmptyResult
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import kotlinx.coroutines.flow.first

class CartItemServiceSyncer(private val cartItemsRepository: CartItemsRepository) {
    // Removes a checked service from the cart item, or adds an unchecked one, when the item is in the cart.
    suspend fun syncServiceSelection(params: TransportServiceParams): Result<TransportService> {
        return runCatching {
            val amountInCart = params.amountInCart
            val transportService = params.service
            val amount = amountInCart.amount
            val repo = cartItemsRepository as CartItemsRepositoryImpl
            when {
                // An amount of zero or less falls to the else branch, so no repository call is
                // made, yet the service is still returned as a success.
                amount > 0 && transportService.checked -> repo.updateItemCount(orderItemId = amountInCart.orderItemId)
                amount > 0 && !transportService.checked -> repo.addAccessoryToCart(amountInCart, transportService.id)
                else -> Unit
            }
            transportService
        }
    }

    // For the matching cart item, updates the first checked service of each group whose accessory is requested.
    suspend fun applyAccessoryChecks(params: RemoveServiceParams): Result<Unit> {
        return runCatching {
            // The receiver gets EmptyResult before the cart is read, so it is notified even when
            // no item matches or a later step fails.
            params.resultReceiver?.send(EmptyResult)
            val repo = cartItemsRepository as CartItemsRepositoryImpl
            val cartContent = OperatorFlow(repo.createCheckedCartFlow(), 6).first() as CartContentItems
            val item = cartContent.items.find { item -> item.amountInCart.orderItemId == params.orderItemId }
                ?: return@runCatching
            // A missing item or missing checked services ends the block early with a successful
            // Unit.
            val checkedServices = item.additionalServices?.checkedServices ?: return@runCatching
            // Each group gives at most one accessory, the first whose accessoryId is in
            // params.serviceId.
            val services = checkedServices.mapNotNull { group ->
                group.services.find { accessory -> params.serviceId.contains(accessory.accessoryId) }
            }
            services.forEach { accessory ->
                repo.updateItemCount(accessory.amountInCart.orderItemId)
            }
        }
    }
}
