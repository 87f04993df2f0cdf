/*
 * Carries one setting, a nullable flag for hiding cancelled orders.
 */
package cz.pridador.base.lib.box2box.model.list.data

data class Box2BoxSettings(
    val hideCancelledOrders: Boolean?,
)
