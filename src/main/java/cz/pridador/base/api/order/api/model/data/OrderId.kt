package cz.pridador.base.api.order.api.model.data

/**
 * An order's detail, of a signed-in customer ([OrderDetail]) or an anonymous one
 * ([AnonymousOrderDetail]); both carry the order's id.
 */
interface OrderId {
    val orderId: String
}
