/*
 * Holds order-product state: a form-driven pagination of archive orders plus shared flows for a
 * product detail and for accessories. The pagination pairs FormLoadCoroutine, which decodes
 * archive-order pages, with ArchiveOrderMapper, which converts each entry. loadProductDetail and
 * loadAccessories each load a form, cast the result to the expected response type, map it to app
 * models and emit it on the matching flow. At construction, the result of
 * ErrorHandlerHolder.mergeWith over a new channel's flow and the detail flow is handed to
 * LazyUtils.launchIn with a Default-dispatcher scope and ProductClickedEmitCont.
 */
package app.commodity.manuals

import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.commodity.OrderProductsApi
import app.inappmessaging.CoreUtils
import errorhandling.ErrorHandlerHolder
import app.form.FormService
import app.reviews.DetailReviewApi
import app.utils.LazyUtils
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.order.api.model.response.OrderProductAccessories
import cz.pridador.base.api.order.api.model.response.OrderProductDetail
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OrderProductsStore(
    val formService: FormService,
    val detailReviewApi: DetailReviewApi,
    val cartItemsRepository: CartItemsRepository,
) : OrderProductsApi {
    val pagination: Pagination.AppFormPage<*, *>
    val detailFlow: MutableSharedFlow<cz.pridador.base.api.order.api.model.data.OrderProductDetail>
    val accessoriesFlow: MutableSharedFlow<List<ProductWithAction>>

    init {
        val coroutineScopeCreateScope = CoroutineScope(Dispatchers.Default)
        pagination = Pagination.AppFormPage(FormLoadCoroutine(formService), ArchiveOrderMapper())
        // Replays nothing and buffers two values; when a third arrives before subscribers take
        // them, the oldest is dropped, so emit never suspends.
        detailFlow = MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST)
        // Default shared flow: no replay or buffer, so emit suspends until every subscriber takes
        // the list, and a list emitted with no subscribers is lost.
        accessoriesFlow = MutableSharedFlow()
        val lazyUtilsCreateChannel = LazyUtils.createChannel()
        LazyUtils.launchIn(
            ErrorHandlerHolder.mergeWith(lazyUtilsCreateChannel.asSharedFlow(), detailFlow),
            coroutineScopeCreateScope,
            ProductClickedEmitCont(this, null, 0),
        )
    }

    override suspend fun loadAccessories(form: Form) {
        val iterableAccessories = (formService.load(form, OrderFetchSuspend(2, 7, null)) as OrderProductAccessories).accessories
        val arrayList = iterableAccessories.map { from ->
            ProductWithAction(
                CoreUtils.toAppAction(from.self),
                Product(-1, from.name, from.imageUrl, Price(from.priceInfoV3.mainPriceTag), null, null, null, null, null, from.rating ?: 0f, null, null, null, null, null, null, null),
                CoreUtils.toAppAction(from.onAddClick),
                AmountInCart(0, 0),
            )
        }
        accessoriesFlow.emit(arrayList)
    }

    override suspend fun loadProductDetail(form: Form) {
        val orderProductDetail = formService.load(form, OrderFetchSuspend(2, 9, null)) as OrderProductDetail
        val orderProductDetailApp = cz.pridador.base.api.order.api.model.data.OrderProductDetail(orderProductDetail)
        detailFlow.emit(orderProductDetailApp)
    }
}
