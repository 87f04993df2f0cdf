/*
 * Collects collectOrders into a list of emitted lists by calling it inside a flow builder. The
 * repository fake records each search term and answers with a fixed goods list. The tests check
 * the term actually searched, how many lists were emitted, and the rows of the first and last
 * lists.
 */
package app.flow.emit12

import app.localization3.UiStrings
import app.orders.UserOrderRepository
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.api.order.api.model.data.OrderSearchResult
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order search: a blank query searches nothing; otherwise a skeleton list shows first, then the trimmed
 * query's results, each section under its title only when it has items, or one "nothing found" row.
 */
class OrderSearchFlowTest {

    /**
     * loadOrdersForm throws, so the test also shows that a search never calls it.
     */
    private class Orders(private val goods: List<OrderProduct>) : UserOrderRepository {
        val terms = mutableListOf<String>()
        override suspend fun loadOrdersForm(): Form = error("not used by the search")
        override suspend fun searchOrders(searchTerm: String): OrderSearchResult {
            terms += searchTerm
            return OrderSearchResult(Descriptor("https://example.invalid/search"), goods, emptyList())
        }
    }

    /**
     * collectOrders emits into the builder's FlowCollector; toList returns every list it emitted,
     * in order.
     */
    private fun search(repository: UserOrderRepository, query: String) =
        runBlocking { flow { collectOrders(repository, query) }.toList() }

    @Test
    fun foundGoodsShowUnderTheirTitleAndAnEmptyResultShowsOneRow() {
        val phone = OrderProduct(Descriptor("https://example.invalid/goods/1"), "Phone", "", null, null)
        val repository = Orders(listOf(phone))

        // A blank query emits nothing and does not reach the repository, since terms afterwards
        // holds only "phone".
        assertTrue(search(repository, "   ").isEmpty())
        val lists = search(repository, "  phone ")
        assertEquals(listOf("phone"), repository.terms)
        // The first emitted list has five rows and comes before the results.
        assertEquals(5, lists.first().size)
        assertEquals(
            listOf(OrderListViewData.Title(UiStrings.goods), OrderListViewData.PurchasedGoods(phone)),
            lists.last(),
        )

        // With no goods found, the last list is the single empty-result row, without any title.
        assertEquals(listOf(OrderListViewData.EmptySearchResults), search(Orders(emptyList()), "tv").last())
    }
}
