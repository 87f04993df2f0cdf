package app.orders

import cz.pridador.base.api.order.api.model.data.OrderSearchResult
import cz.pridador.base.utils.form.model.data.Form

/** Searches the user's orders; app.commodity.manuals.OrderSearchRepository is the implementation. */
interface UserOrderRepository {
    suspend fun loadOrdersForm(): Form

    suspend fun searchOrders(searchTerm: String): OrderSearchResult
}
