package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.api.cart.content.api.model.response.OrderItemServiceGroupResponse
import kotlinx.serialization.Serializable

/**
 * A named group of services offered for one cart item; at most one of them is picked.
 */
@Serializable
data class OrderItemServiceGroup(
    val articleUrl: String?,
    val defaultDesc: String?,
    val name: String,
    val services: List<OrderItemService>,
) {
    /**
     * Wraps a server group; a missing name becomes an empty string.
     */
    internal constructor(response: OrderItemServiceGroupResponse) : this(
        articleUrl = response.articleUrl,
        defaultDesc = response.defaultDesc,
        name = response.name ?: "",
        services = response.services.map(::OrderItemService),
    )

    /**
     * True when any service of the group is picked.
     */
    val isChecked: Boolean
        get() = services.any { it.checked }

    /**
     * The picked service, or the first one when none is picked.
     */
    val displayedItem: OrderItemService
        get() = services.firstOrNull { it.checked } ?: services.first()
}
