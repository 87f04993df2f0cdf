/*
 * Turns the Order companion's invoke into a one-argument function value, passing each ArchiveOrder
 * straight to it and returning its result.
 */
package app.commodity.manuals

import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.response.ArchiveOrder

class ArchiveOrderFunction(
    private val companion: Order.Companion
) : Function1<ArchiveOrder, Any?> {
    override fun invoke(value: ArchiveOrder): Any? {
        return companion.invoke(value)
    }
}
