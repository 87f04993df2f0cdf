/*
 * Loads pages of orders from the endpoint for a given form and maps each response order through
 * the Order constructor; every load also copies that page's header texts onto this object.
 */
package cz.pridador.base.lib.order.complaint.guide.model.order.data

import cz.pridador.base.lib.order.complaint.guide.model.order.response.Order as OrderResponse
import cz.pridador.base.lib.order.complaint.guide.model.order.response.Orders
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination as ResponsePagination
import cz.pridador.base.utils.form.model.data.Form

class OrdersPagination(
    private val endpoint: suspend (Form) -> Orders,
    var title: String = "",
    var subTitle: String = "",
    var imageUrl: String = ""
) : Pagination.AppFormPageWithItem<OrderResponse, Order>({ item, form ->
    val orders = endpoint(form)
    // Header texts come with every loaded page
    (item as OrdersPagination).apply {
        // These stay empty until the first page loads, and each later page overwrites them.
        this.title = orders.title
        this.subTitle = orders.subTitle
        this.imageUrl = orders.imageUrl
    }
    ResponsePagination.AppPage(orders.self, orders.paging, orders.value)
}, ::Order)
