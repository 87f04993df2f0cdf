/*
 * Holds one page of Box2BoxListOrder entries and whether another page exists.
 */
package cz.pridador.base.lib.box2box.model.list.data

data class Box2BoxOrders(
    val orders: List<Box2BoxListOrder>,
    val hasNext: Boolean,
)
