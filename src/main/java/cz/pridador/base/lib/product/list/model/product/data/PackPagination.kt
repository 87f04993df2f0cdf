/*
 * Loads one pack's products page by page from a REST endpoint. Each page's URL carries the pack
 * id, a fixed page size and the page number. Every response also overwrites this instance's title
 * and breadcrumbs, and its items are mapped into ProductPack objects.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.lib.product.list.model.product.response.ProductPackList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Paging

class PackPagination(
    private val endpoint: suspend (String) -> ProductPackList,
    private val packId: Int,
    var title: String? = null,
    var breadcrumbs: List<BreadcrumbCategories> = emptyList(),
) : Pagination.CompatPageWithItem<cz.pridador.base.lib.product.list.model.product.response.ProductPack, ProductPack>(
    endpoint = { data, url -> val items = endpoint(url)
        (data as PackPagination).title = items.title
        data.breadcrumbs = items.breadcrumbs
        cz.pridador.base.utils.action.model.response.Pagination.CompatPage(
            Paging.CompatPage(items.data_cnt == PACK_PAGE_SIZE, 0),
            items.data
        )
    },
    valuesTransformer = ::ProductPack
) {
    /**
     * Get first page of products
     */
    suspend fun getFirst() = super.getFirst(urlCreator(packId))

    /**
     * Get next page of products
     */
    suspend fun getNext() = super.getNext(urlCreator(packId), true)

    // Builds the pack listing URL for the given page
    private fun urlCreator(id: Int): (Int) -> String = { page ->
        "/services/restservice.svc/v3/pack/?id=$id&pageSize=$PACK_PAGE_SIZE&page=$page"
    }

    companion object {
        /**
         * This value is sent as pageSize in each URL and compared with data_cnt. A response with
         * 25 items reports that another page may follow, while one with 24 marks the last page.
         */
        private const val PACK_PAGE_SIZE: Int = 25
    }
}
