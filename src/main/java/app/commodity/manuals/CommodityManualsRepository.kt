/*
 * Turns manuals form submissions into domain objects. Each method sends the given Form through
 * FormService, decodes the reply as its own response type and wraps it for callers. Purchased
 * commodities are paged through one shared ProductsPagination, whose fetcher submits forms as
 * UserCommodityManualsPurchased. getPurchasedCommodities starts paging with getFirst, and
 * getNextProducts continues from that state with getNext. Both read hasNext only after the fetch,
 * so the flag describes the page just returned.
 */
package app.commodity.manuals

import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsLanding
import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsSearchResults
import cz.pridador.base.lib.order.model.data.commoditymanuals.ProductsPagination
import cz.pridador.base.lib.order.model.data.commoditymanuals.PurchasedCommodities
import cz.pridador.base.lib.order.model.response.commoditymanuals.AnonymousCommodityManualsLandingPage
import cz.pridador.base.lib.order.model.response.commoditymanuals.CommodityManualsSearchForm
import cz.pridador.base.lib.order.model.response.commoditymanuals.CommodityManualsSearchResults
import cz.pridador.base.lib.order.model.response.commoditymanuals.UserCommodityManualsLandingPage
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.submit
import cz.pridador.base.lib.order.model.response.commoditymanuals.UserCommodityManualsPurchased
import formmapper.toForm

internal class CommodityManualsRepository(private val formApiService: FormService) : CommodityManualsDataSource {

    /**
     * Built once per repository, so first-page and next-page calls share paging state.
     */
    private val productsPagination = ProductsPagination({ form -> formApiService.submit<UserCommodityManualsPurchased>(form) })

    suspend fun getAnonymousManualsLanding(form: Form): ManualsLanding {
        // Each request decodes the body as its own response type.
        val landingPage = formApiService.submit<AnonymousCommodityManualsLandingPage>(form)
        return ManualsLanding(landingPage)
    }

    suspend fun getPurchasedCommodities(form: Form): PurchasedCommodities {
        // Arguments are evaluated in order, so hasNext and emptyInfo are read after getFirst has
        // fetched and reflect that first page.
        return PurchasedCommodities(
            PaginatedList(
                productsPagination.getFirst(form),
                productsPagination.hasNext,
                10,
            ),
            productsPagination.emptyInfo,
        )
    }

    /**
     * This takes no form and works from whatever paging state earlier getFirst or getNext calls
     * left in productsPagination.
     */
    suspend fun getNextProducts(): PaginatedList<*> {
        return PaginatedList(
            productsPagination.getNext(),
            productsPagination.hasNext,
            10,
        )
    }

    suspend fun getManualsSearchForm(form: Form): Form {
        // Only the form carried inside the search-form response is kept, and it is converted with
        // toForm so callers get a Form back.
        return formApiService.submit<CommodityManualsSearchForm>(form).form.toForm()
    }

    /**
     * Anonymous and user landing replies both end up as ManualsLanding, so callers handle the two
     * the same way.
     */
    suspend fun getUserManualsLanding(form: Form): ManualsLanding {
        val landingPage = formApiService.submit<UserCommodityManualsLandingPage>(form)
        return ManualsLanding(landingPage)
    }

    suspend fun searchManuals(form: Form): ManualsSearchResults {
        val searchResults = formApiService.submit<CommodityManualsSearchResults>(form)
        return ManualsSearchResults(searchResults)
    }

}
