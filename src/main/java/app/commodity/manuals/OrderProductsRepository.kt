package app.commodity.manuals

import app.ui.content.ProductsPageLoader
import cz.pridador.base.lib.order.model.data.orders.OrderProductsPagination
import detailreview.DetailReviewApi
import app.eventlog.EventLogHelper
import app.form.FormService
import kotlinx.coroutines.flow.MutableStateFlow
import orderrepository.OrderProductsDataSource
import userweb.Preferences

class OrderProductsRepository(
    private val userWebRepository: Preferences,
    private val detailReviewApi: DetailReviewApi,
    private val formApiServiceKtor: FormService,
    private val eventLogHelper: EventLogHelper,
) : OrderProductsDataSource {
    /**
     * The pagination receives this repository while it is still being constructed, so the loader
     * must not use fields declared after this point during construction.
     */
    val pager: OrderProductsPagination =
        OrderProductsPagination(ProductsPageLoader(this))
    /**
     * Null until a page has been stored.
     */
    private val pageState: MutableStateFlow<Any?> = MutableStateFlow(null)
}
