/*
 * Loads purchased commodity manuals page by page. For each page, the endpoint is called with a
 * form, and its response becomes an AppPage. The second lambda then maps each response item to a
 * CommodityManual. The empty-state info from the most recently loaded page is stored in the public
 * emptyInfo field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.model.data.commoditymanuals

import cz.pridador.base.lib.order.model.response.commoditymanuals.UserCommodityManualsPurchased
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form

/**
 * emptyInfo starts as null and is overwritten on every page load, so it reflects only the latest
 * response. The loader's cast assumes the pagination passed to it is this ProductsPagination.
 */
class ProductsPagination(
    private val endpoint: suspend (Form) -> UserCommodityManualsPurchased,
    var emptyInfo: EmptyInfo? = null
) : Pagination.AppFormPageWithItem<cz.pridador.base.lib.order.model.response.commoditymanuals.CommodityManual, CommodityManual>(
    { pagination, form ->
        val response: UserCommodityManualsPurchased = endpoint(form)
        // Each loaded page carries the empty-state info, which is kept on the pagination itself
        (pagination as ProductsPagination).emptyInfo = response.emptyInfo?.let { EmptyInfo(it) }
        AppPage(response.self, response.paging, response.value)
    },
    { CommodityManual(it) }
)
