/*
 * Function object that turns an archive response order into the app's Order through the Order
 * companion's invoke.
 */
package app.commodity.manuals

import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.response.ArchiveOrder

class ArchiveOrderMapper : (ArchiveOrder) -> Order {
    override fun invoke(from: ArchiveOrder): Order =
        Order.Companion.invoke(from)
}
