/*
 * Decodes a named group of services for an order item; only the services list is non-null.
 */
package cz.pridador.base.api.cart.content.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderItemServiceGroupResponse(
    val articleUrl: String?,
    val defaultDesc: String?,
    val name: String?,
    val services: List<OrderItemServiceResponse>,
)
