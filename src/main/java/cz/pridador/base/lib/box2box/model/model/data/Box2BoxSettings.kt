/*
 * Holds a single mutable, nullable setting flag, hideCancelledOrders.
 */
package cz.pridador.base.lib.box2box.model.model.data

data class Box2BoxSettings(
    var hideCancelledOrders: Boolean?
)
