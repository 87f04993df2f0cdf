/*
 * Fetches order ids and product actions through ProductOrderApi and keeps each result per key in
 * one of two in-memory maps. Any exception other than cancellation becomes a null result.
 * Cancellation is rethrown, so coroutine cancellation still propagates. The two maps treat a null
 * result differently: a null order id is fetched again on the next call, while a null product
 * action is served from the cache.
 */
package app.scan

import appaction.toAppAction
import app.api.client.ProductOrderApi
import cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail
import cz.pridador.base.lib.vision.model.request.ProductByEanRequest
import cz.pridador.base.utils.action.model.data.AppAction
import app.di3.KoinServiceProvider
import kotlin.coroutines.cancellation.CancellationException

internal class CachedApiRepository(private val apiProvider: KoinServiceProvider) : VisionRepository {
    private val productActionCache = HashMap<String, AppAction?>()
    private val orderIdCache = HashMap<String, String?>()

    override suspend fun getOrderId(orderKey: String): String? {
        // ?.let treats a stored null the same as a missing key, so a null order id triggers a new
        // request every time.
        orderIdCache[orderKey]?.let { return it }
        val result = try {
            val response = (apiProvider.get() as ProductOrderApi).fetchAnonymousOrder(orderKey)
            AnonymousOrderDetail(response).orderId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // A null result is stored too, but the lookup above never returns it.
        orderIdCache[orderKey] = result
        return result
    }

    override suspend fun getProductAction(ean: String): AppAction? {
        return try {
            // containsKey counts a cached null as a hit, so an empty product lookup is
            // never retried.
            if (productActionCache.containsKey(ean)) {
                productActionCache[ean]
            } else {
                val api = apiProvider.get() as ProductOrderApi
                val actionByEan = api.fetchProductByEan(
                    ProductByEanRequest(listOf(ean))
                ).data?.self?.toAppAction()
                productActionCache[ean] = actionByEan
                actionByEan
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Removing the key after a failure means the next call for this EAN sends a new
            // request.
            productActionCache.remove(ean)
            null
        }
    }
}
