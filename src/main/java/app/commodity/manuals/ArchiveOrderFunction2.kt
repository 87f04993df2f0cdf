/*
 * Wraps Order.invoke as a function object that turns an ArchiveOrder response into an Order.
 */
package app.commodity.manuals

import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.response.ArchiveOrder

class ArchiveOrderFunction2 : (ArchiveOrder) -> Order {
    override fun invoke(p0: ArchiveOrder) = Order.invoke(p0)
}
