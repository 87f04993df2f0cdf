/*
 * Loads a commodity group's products page by page from a REST service, building each URL from the
 * group id and a page index. Every response overwrites the title and breadcrumbs kept on this
 * object, and its items are converted into product packs by the ProductPack constructor.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.lib.product.list.model.product.response.ProductPackList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Paging

class CommodityGroupPagination(
    private val endpoint: suspend (String) -> ProductPackList,
    private val commodityGroupId: Int,
    var title: String? = null,
    var breadcrumbs: List<BreadcrumbCategories> = listOf()
) : Pagination.CompatPageWithItem<cz.pridador.base.lib.product.list.model.product.response.ProductPack, ProductPack>(endpoint = { data, url ->
    endpoint(url).let {
        (data as CommodityGroupPagination).apply {
            this.title = it.title
            this.breadcrumbs = it.breadcrumbs
        }
        // A full page means there may be another one
        cz.pridador.base.utils.action.model.response.Pagination.CompatPage(
            Paging.CompatPage(it.data_cnt == COMMODITY_GROUP_PAGE_SIZE, 0),
            it.data
        )
    }
}, valuesTransformer = ::ProductPack, pageStart = 0) {


    suspend fun getFirst() = getFirst(urlCreator(commodityGroupId))

    suspend fun getNext() = getNext(urlCreator(commodityGroupId))

    // Example: group 12 with page 0 gives commodityGroups/12?pageSize=25&page=0.
    private fun urlCreator(cg: Int): (Int) -> String = { page ->
        "/services/restservice.svc/v1/commodityGroups/$cg?pageSize=$COMMODITY_GROUP_PAGE_SIZE&page=$page"
    }

    companion object {

        /**
         * Also sets the paging flag: a page of exactly 25 items means more may follow, while 24
         * ends the list.
         */
        private const val COMMODITY_GROUP_PAGE_SIZE = 25
    }
}
