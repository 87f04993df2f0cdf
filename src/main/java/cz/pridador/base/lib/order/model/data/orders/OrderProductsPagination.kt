/*
 * Pages through an order's products with a form-based endpoint, turning each API product into the
 * app's OrderProduct and keeping the latest response's complaint banner on the pagination object.
 */
package cz.pridador.base.lib.order.model.data.orders

import cz.pridador.base.api.order.api.model.data.ComplaintNotEnabled
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.lib.order.model.response.order.OrderProductList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form

class OrderProductsPagination(
    private val endpoint: suspend (Form) -> OrderProductList,
    var messageBanner: ComplaintNotEnabled? = null,
) : Pagination.AppFormPageWithItem<cz.pridador.base.api.order.api.model.response.OrderProduct, OrderProduct>(
    endpoint = { page, form ->
        endpoint(form).let { response ->
            // The page is this instance; the banner is stored on it after each load.
            (page as OrderProductsPagination).messageBanner =
                response.messageBanner?.let { ComplaintNotEnabled(it) }
            // Only self, paging and value build the page; the banner travels separately and is
            // null when the response has none.
            AppPage(response.self, response.paging, response.value)
        }
    },
    ::OrderProduct
)
