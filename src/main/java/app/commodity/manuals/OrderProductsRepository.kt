/*
 * Serves as the OrderProductsDataSource by holding a pager that fetches order product pages. Each
 * page request submits its form through the FormService and decodes the reply as an
 * OrderProductList.
 */
package app.commodity.manuals

import app.form.submit
import cz.pridador.base.lib.order.model.data.orders.OrderProductsPagination
import detailreview.DetailReviewApi
import app.eventlog.EventLogHelper
import app.form.FormService
import kotlinx.coroutines.flow.MutableStateFlow
import orderrepository.OrderProductsDataSource
import cz.pridador.base.lib.order.model.response.order.OrderProductList
import userweb.UserWebNavigationRepository

class OrderProductsRepository(
    private val userWebRepository: UserWebNavigationRepository,
    private val detailReviewApi: DetailReviewApi,
    private val formApiServiceKtor: FormService,
    private val eventLogHelper: EventLogHelper,
) : OrderProductsDataSource {
    /**
     * Built once per repository, so every page request goes through this same lambda and
     * FormService.
     */
    val pager: OrderProductsPagination =
        OrderProductsPagination({ form -> formApiServiceKtor.submit<OrderProductList>(form) })
    private val pageState: MutableStateFlow<Any?> = MutableStateFlow(null)
}
