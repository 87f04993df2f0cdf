/*
 * Wraps a delivery address with a modify permission and a selection flag, which is unselected by
 * default.
 */
package cz.pridador.base.lib.account.model.address.data

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress

data class SelectableDeliveryAddress(
    val address: UserDeliveryAddress,
    val canModify: Boolean,
    val isSelected: Boolean = false,
)
