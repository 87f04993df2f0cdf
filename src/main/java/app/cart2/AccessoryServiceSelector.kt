/*
 * Rewrites a list of service groups for one accessory: groups that contain a service with this
 * accessory id are changed, and all other groups pass through unchanged.
 */
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

class AccessoryServiceSelector(
    private val accessoryId: Int,
    private val selected: Boolean,
    private val replacementGroup: OrderItemServiceGroup?,
) : Function1<List<OrderItemServiceGroup>, List<OrderItemServiceGroup>> {
    override fun invoke(serviceGroups: List<OrderItemServiceGroup>): List<OrderItemServiceGroup> {
        return serviceGroups.map { group ->
            if (group.services.any { it.accessoryId == accessoryId }) {
                // Selecting makes this accessory's service the only checked one in its group.
                // Deselecting swaps in replacementGroup, or keeps the group when that is null.
                if (selected) {
                    group.copy(services = group.services.map { service ->
                        service.copy(checked = service.accessoryId == accessoryId)
                    })
                } else {
                    replacementGroup ?: group
                }
            } else {
                group
            }
        }
    }
}
