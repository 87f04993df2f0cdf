/*
 * Fetches the next page of orders, places or products from MelmeTecRepository's matching
 * pagination object, wraps it with that object's metadata, and emits the result to the given
 * collector.
 */
package complaint.guide.order

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.model.product.data.Products
import kotlinx.coroutines.flow.FlowCollector

suspend fun MelmeTecRepository.collectOrders(collector: FlowCollector<Orders>) = ordersPagination.getNext()
    .run {
        val title = ordersPagination.title
        val subTitle = ordersPagination.subTitle
        val imageUrl = ordersPagination.imageUrl
        // Fields are read after getNext() returns, so they reflect the pagination state once the
        // page is loaded.
        Orders(title, subTitle, imageUrl, this, ordersPagination.hasNext)
    }.let { orders ->
        collector.emit(orders)
    }

suspend fun MelmeTecRepository.collectPlaces(collector: FlowCollector<Places>) = placesPagination.getNext()
    .run {
        // Places takes the pagination object itself.
        Places(this, placesPagination)
    }.let { places ->
        collector.emit(places)
    }

suspend fun MelmeTecRepository.collectProducts(collector: FlowCollector<Products>) = productsPagination.getNext()
    .run {
        // A null onActionClick throws IllegalArgumentException before anything is emitted.
        val onActionClick = requireNotNull(productsPagination.onActionClick)
        val enableMultipleChoice = productsPagination.enableMultipleChoice
        val title = productsPagination.title
        Products(this, onActionClick, enableMultipleChoice, title, productsPagination.hasNext)
    }.let { products ->
        collector.emit(products)
    }
