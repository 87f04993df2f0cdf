/*
 * Splits a cart item's service groups into the full list, the checked subset and a shortened list
 * for a collapsed view. The companion's invoke operator lets callers build it as
 * CartItemServices(services), which derives both subsets from one input list.
 */
package cz.pridador.base.api.cart.content.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class CartItemServices(
    val allServices: List<OrderItemServiceGroup>,
    val checkedServices: List<OrderItemServiceGroup>,
    val collapsedServices: List<OrderItemServiceGroup>
) {

    companion object {
        const val COLLAPSED_SERVICES_COUNT = 3

        // The collapsed list keeps every checked service and fills up with unchecked ones,
        // always taking at least one unchecked service.
        operator fun invoke(services: List<OrderItemServiceGroup>): CartItemServices {
            val checkedServices = services.filter { it.isChecked }
            val nonCheckedServices = services.filter { !it.isChecked }

            // Example: with 1 checked service this is 2, giving 2 unchecked plus 1 checked; with 4
            // checked it is -1, raised to 1 below, giving 5 items.
            val servicesToTake = COLLAPSED_SERVICES_COUNT - checkedServices.size
            val servicesCount = if (servicesToTake < 1) 1 else servicesToTake
            // Unchecked services come first, then checked ones. takeLast uses the tail of the
            // unchecked list and returns fewer items if not enough exist.
            val collapsedServices = nonCheckedServices.takeLast(servicesCount) + checkedServices

            return CartItemServices(
                allServices = services,
                checkedServices = checkedServices,
                collapsedServices = collapsedServices
            )
        }
    }
}
