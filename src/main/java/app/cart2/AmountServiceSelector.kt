/*
 * Sets the checked flag of each service whose amountInCart.orderItemId matches orderItemId to the
 * selected value. Other services and groups are left as they are.
 */
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

class AmountServiceSelector(
    private val orderItemId: Int,
    private val selected: Boolean,
) : Function1<List<OrderItemServiceGroup>, List<OrderItemServiceGroup>> {
    override fun invoke(serviceGroups: List<OrderItemServiceGroup>): List<OrderItemServiceGroup> {
        return serviceGroups.map { group ->
            if (group.services.any { it.amountInCart.orderItemId == orderItemId }) {
                group.copy(services = group.services.map { service ->
                    if (service.amountInCart.orderItemId == orderItemId) {
                        service.copy(checked = selected)
                    } else {
                        service
                    }
                })
            } else {
                group
            }
        }
    }
}
