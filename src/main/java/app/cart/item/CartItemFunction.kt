/*
 * Holds two function values: one passes every resource state except Loading, the other keys a
 * service group's identity by its name.
 */
package app.cart.item

import app.cache.IdentityInfo
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.utils.repository.model.data.ResourceState

val notLoadingFilter: (ResourceState<*>) -> Boolean = { it !is ResourceState.Loading }

val groupLabelMapper: (OrderItemDataServiceGroup) -> IdentityInfo =
    { group -> IdentityInfo(id = group.name, allowCountedDuplicates = true) }
