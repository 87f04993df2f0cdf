package app.buyback

import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.model.list.data.BuybackListNavigation
import cz.pridador.base.lib.buyback.model.list.data.BuybackPromo
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductForms
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductSearchResults
import cz.pridador.base.lib.buyback.model.specification.data.BuybackRecalculation
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfo
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form

/**
 * The buyback screens' source of data: each call sends the given form and returns the mapped
 * response; the product calls keep their own paging state.
 */
interface BuybackDataSource {

    /** Loads the archive page the form points to, replacing the list held so far. */
    suspend fun getFormPage(form: Form): PaginatedList<*>

    suspend fun getBuyoutIntro(form: Form): BuyoutIntro

    suspend fun getBuybackListNavigation(form: Form): BuybackListNavigation

    /** Loads the first products page from the form. */
    suspend fun getFirstProductsPage(form: Form): PaginatedList<*>

    suspend fun getBuybackProductForms(form: Form): BuybackProductForms

    suspend fun getBuybackPromo(form: Form): BuybackPromo

    suspend fun getBuybackSpecifications(form: Form): BuybackSpecifications

    suspend fun getBuybackStates(form: Form): BuybackStates

    suspend fun getBuybackUserInfo(form: Form): BuybackUserInfo

    /** Loads the page after the last one loaded. */
    suspend fun getNextProductsPage(): PaginatedList<*>

    /** Loads the next products page with [searchTerm] in its query; a null term keeps the query. */
    suspend fun searchProducts(searchTerm: String?): PaginatedList<*>

    /** Fetches the product search form, mapped to the app's form model. */
    suspend fun getProductSearchForm(form: Form): Form

    suspend fun recalculateBuyback(form: Form): BuybackRecalculation

    suspend fun getProductSearchResults(form: Form): BuybackProductSearchResults
}
