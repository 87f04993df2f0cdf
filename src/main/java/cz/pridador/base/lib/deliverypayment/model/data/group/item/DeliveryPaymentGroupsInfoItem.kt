/*
 * Bundles the delivery and payment items with a SideEffect navigation command, so both are carried
 * together.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.utils.navigation.command.SideEffect

data class DeliveryPaymentGroupsInfoItem(
    val deliveryPaymentItems: DeliveryPaymentItems,
    val navCommand: SideEffect,
)
