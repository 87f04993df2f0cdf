/*
 * Loads the product packs of one commodity group page by page, starting at page 0. getFirst and
 * getNext give the base pager a function that turns a page number into the group's REST path. The
 * fetch lambda passed to the base class calls the endpoint and copies the response's title,
 * breadcrumbs and disclaimers onto this object. It then returns the packs in a page whose
 * more-pages flag is set only when exactly 25 items came back.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.response.ProductPackList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.lib.catalog.model.product.response.ProductPack as ProductPackResponse
import cz.pridador.base.utils.action.model.response.Pagination as PaginationResponse

class CommodityGroupPagination(
    private val endpoint: suspend (String) -> ProductPackList,
    private val commodityGroupId: Int,
    var title: String? = null,
    var breadcrumbs: List<BreadcrumbCategories> = emptyList(),
    var disclaimers: List<DisclaimerAction> = emptyList(),
) : Pagination.CompatPageWithItem<ProductPackResponse, ProductPack>(
    { pagination, url: String ->
        val response = endpoint(url)
        val commodityGroupPagination = pagination as CommodityGroupPagination
        commodityGroupPagination.title = response.title
        commodityGroupPagination.breadcrumbs = response.breadcrumbs
        /**
         * A missing disclaimer list becomes an empty one, so the property is never null.
         */
        commodityGroupPagination.disclaimers = response.disclaimers ?: emptyList()
        // A full page means more pages may follow
        PaginationResponse.CompatPage(
            Paging.CompatPage(response.data_cnt == COMMODITY_GROUP_PAGE_SIZE, 0),
            response.data
        )
    },
    ::ProductPack,
    pageStart = 0,
) {
    companion object {
        /**
         * Used both as the pageSize query value and in the data_cnt check, so both stay in step:
         * 25 items returned means another page may follow, and 24 means this was the last one.
         */
        private const val COMMODITY_GROUP_PAGE_SIZE: Int = 25
    }

    private fun urlCreator(commodityGroupId: Int): (Int) -> String {
        return { page ->
            "/services/restservice.svc/v1/commodityGroups/$commodityGroupId?pageSize=$COMMODITY_GROUP_PAGE_SIZE&page=$page"
        }
    }

    suspend fun getFirst(): List<ProductPack> = getFirst(urlCreator(commodityGroupId))
    suspend fun getNext(): List<ProductPack> = getNext(urlCreator(commodityGroupId))
}
