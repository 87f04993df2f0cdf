/*
 * Bundles the form, the chosen service with its group, the incompatible groups and the keyed list
 * of available service groups into one immutable value.
 */
package app.crosssell.services

import app.cache.KeyedItemList
import cz.pridador.base.lib.crosssell.model.additionalservices.data.IncompatibleGroup
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderService
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup
import cz.pridador.base.utils.form.model.data.Form

data class Params(
    val form: Form,
    val selectedService: OrderService,
    val selectedGroup: OrderServiceGroup,
    val incompatibleGroups: List<IncompatibleGroup>,
    val availableServices: KeyedItemList<OrderServiceGroup>,
)
