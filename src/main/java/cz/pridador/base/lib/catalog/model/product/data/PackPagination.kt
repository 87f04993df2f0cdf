/*
 * Pages through one pack's products. getFirst and getNext build each page URL from the pack id and
 * call the supplied endpoint, and the base pagination turns each response item into a ProductPack.
 * Each response also overwrites title, breadcrumbs and disclaimers on this instance, so these
 * fields show the most recently fetched page. A page counts as having a successor only when it
 * holds exactly 25 items, and totalCnt is always reported as 0.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.response.ProductPackList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Paging

internal class PackPagination(
    private val endpoint: suspend (String) -> ProductPackList,
    private val packId: Int,
    var title: String? = null,
    var breadcrumbs: List<BreadcrumbCategories> = emptyList(),
    var disclaimers: List<DisclaimerAction> = emptyList(),
) : Pagination.CompatPageWithItem<cz.pridador.base.lib.catalog.model.product.response.ProductPack, ProductPack>(
    endpoint = { type, url ->
        val response = endpoint(url)
        // Copies the pack's metadata onto the pagination itself
        (type as PackPagination).apply {
            this.title = response.title
            this.breadcrumbs = response.breadcrumbs
            this.disclaimers = response.disclaimers ?: emptyList()
        }
        // A full page means more items may follow
        cz.pridador.base.utils.action.model.response.Pagination.CompatPage(
            paging = Paging.CompatPage(hasNext = response.data_cnt == 25, totalCnt = 0),
            items = response.data
        )
    },
    valuesTransformer = { cz.pridador.base.lib.catalog.model.product.data.ProductPack(it) },
    pageStart = 0,
) {
    // Returns a function that maps a page index to its URL for the given pack id, asking for
    // PACK_PAGE_SIZE items per page.
    private fun urlCreator(id: Int): (Int) -> String = { index ->
        "/services/restservice.svc/v3/pack/?id=$id&pageSize=$PACK_PAGE_SIZE&page=$index"
    }

    suspend fun getFirst() = getFirst(urlCreator(packId))

    suspend fun getNext() = getNext(urlCreator(packId))

    companion object {
        // Matches the 25 that the endpoint lambda compares data_cnt against, and hasNext depends
        // on the two staying equal.
        private const val PACK_PAGE_SIZE = 25
    }
}
