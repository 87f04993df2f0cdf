/*
 * Bundles one OrderActionName per order-part action into a single value with read-only properties,
 * so the whole set of names is passed and compared together.
 */
package cz.pridador.base.lib.order.model.data.order.action

/**
 * Every property must be supplied except printDocument, the only one that may be null; as a data
 * class, equals, hashCode and copy cover all twenty-four properties.
 */
data class OrderPartActionNames(
    val qrPayment: OrderActionName,
    val payment: OrderActionName,
    val delayedPayment: OrderActionName,
    val checkout: OrderActionName,
    val reportDamagedDelivery: OrderActionName,
    val buyAgain: OrderActionName,
    val employeeDiscount: OrderActionName,
    val printDocument: OrderActionName?,
    val helpdesk: OrderActionName,
    val cancellation: OrderActionName,
    val dropCancellation: OrderActionName,
    val confirmDelivery: OrderActionName,
    val extendReservation: OrderActionName,
    val checkoutTicket: OrderActionName,
    val sendHash: OrderActionName,
    val signIn: OrderActionName,
    val lockerCheckout: OrderActionName,
    val restoreLockerCheckout: OrderActionName,
    val verification: OrderActionName,
    val splitOrder: OrderActionName,
    val claimOrder: OrderActionName,
    val returnOrder: OrderActionName,
    val mapNavigation: OrderActionName,
    val courierTracking: OrderActionName,
)
