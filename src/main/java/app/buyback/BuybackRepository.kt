/*
 * Fetches buyback screens from the backend by sending a Form through the injected FormService and
 * wrapping each typed response in the data-layer class of the same simple name. Two stateful
 * paginators sit beside these one-shot calls: one for archived buybacks, used by getFormPage, and
 * one for products, used by the first-page, next-page and search methods. Every paging method
 * returns a PaginatedList that pairs the loaded items with the paginator's hasNext value. Because
 * the product methods share one paging state, the results of next-page and search calls depend on
 * which product load came before them.
 */
package app.buyback

import app.form.FormService
import formmapper.toForm
import app.form.sendForm
import connection.ConnectionApi
import cz.pridador.base.lib.buyback.model.intro.response.BuyoutIntro
import cz.pridador.base.lib.buyback.model.list.response.BuybackListNavigation
import cz.pridador.base.lib.buyback.model.list.response.BuybackPromo
import cz.pridador.base.lib.buyback.model.product.data.ProductsPagination
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductForms
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductSearchForm
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductSearchResults
import cz.pridador.base.lib.buyback.model.specification.response.BuybackRecalculation
import cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecifications
import cz.pridador.base.lib.buyback.model.state.response.BuybackStates
import cz.pridador.base.lib.buyback.model.userinfo.response.BuybackUserInfo
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination as ResponsePagination
import cz.pridador.base.lib.buyback.model.list.response.ArchiveBuyback
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.http.URLBuilder

/**
 * Holds mutable paging state in two fields, so each paging call's result depends on the earlier
 * calls made on the same instance.
 */
class BuybackRepository(
  private val formServiceKtor: FormService,
  private val orderHub: ConnectionApi,
) : BuybackDataSource {
  /**
   * This paging state is separate from products; getFormPage advances it,
   * not the product list.
   */
  private val pagination = Pagination.AppFormPage({ form: Form -> SubmitFormAction(formServiceKtor)(form) as ResponsePagination.AppPage<ArchiveBuyback> }, ArchiveBuybackConstructor.archiveBuybackConstructor)
  /**
   * Every product page, first, next or searched, is fetched as a BuybackProducts page here, so
   * all of them share this one paging state.
   */
  private var products: ProductsPagination = ProductsPagination { form -> formServiceKtor.sendForm<cz.pridador.base.lib.buyback.model.product.response.BuybackProducts>(form) }

  /**
   * Loads the archive page for the given form. hasNext is read only after get returns, so it
   * describes the page just loaded.
   */
  override suspend fun getFormPage(form: Form): PaginatedList<*> =
    pagination.get(form, false).let {
      PaginatedList(it, pagination.hasNext)
    }
  /**
   * The cast throws ClassCastException if the injected FormService is not a FormService; every
   * sendForm-based method below relies on the same cast.
   */
  override suspend fun getBuyoutIntro(form: Form): cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro =
    cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro(
      formServiceKtor.sendForm<BuyoutIntro>(form)
    )
  /**
   * Sends the form, decodes the response as the imported response type, and wraps it in the
   * data-package class of the same name; the single-response methods below follow this pattern.
   */
  override suspend fun getBuybackListNavigation(form: Form): cz.pridador.base.lib.buyback.model.list.data.BuybackListNavigation =
    cz.pridador.base.lib.buyback.model.list.data.BuybackListNavigation(
      formServiceKtor.sendForm<BuybackListNavigation>(form)
    )
  /**
   * Starts the product list from the given form; the paging it records is what getNextProductsPage
   * and searchProducts follow later.
   */
  override suspend fun getFirstProductsPage(form: Form): PaginatedList<*> =
    products.getFirst(form).let {
      PaginatedList(it, products.hasNext)
    }
  override suspend fun getBuybackProductForms(form: Form): cz.pridador.base.lib.buyback.model.product.data.BuybackProductForms =
    cz.pridador.base.lib.buyback.model.product.data.BuybackProductForms(
      formServiceKtor.sendForm<BuybackProductForms>(form)
    )
  override suspend fun getBuybackPromo(form: Form): cz.pridador.base.lib.buyback.model.list.data.BuybackPromo =
    cz.pridador.base.lib.buyback.model.list.data.BuybackPromo(
      formServiceKtor.sendForm<BuybackPromo>(form)
    )
  override suspend fun getBuybackSpecifications(form: Form): cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications =
    cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications(
      formServiceKtor.sendForm<BuybackSpecifications>(form)
    )
  override suspend fun getBuybackStates(form: Form): cz.pridador.base.lib.buyback.model.state.data.BuybackStates =
    cz.pridador.base.lib.buyback.model.state.data.BuybackStates(
      formServiceKtor.sendForm<BuybackStates>(form)
    )
  override suspend fun getBuybackUserInfo(form: Form): cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfo =
    cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfo(
      formServiceKtor.sendForm<BuybackUserInfo>(form)
    )
  /**
   * Takes no form, because the next page comes from the paging state left by the previous product
   * load.
   */
  override suspend fun getNextProductsPage(): PaginatedList<*> =
    products.getNext().let {
      PaginatedList(it, products.hasNext)
    }
  // Reloads the next products page with the search term put into its URL;
  // without a next-page form it just loads the next page.
  override suspend fun searchProducts(searchTerm: String?): PaginatedList<*> {
    // Null when there is no paging state yet or it has no next link, in which case the search term
    // is not applied.
    val currentForm = products.paging?.next?.form
    val list =
      if (currentForm == null) {
        products.getNext()
      } else {
        // Parses the next page's href so one query parameter can be set. For example, an href
        // ending in ?page=2 with the term phone becomes ?page=2&searchTerm=phone, and any existing
        // searchTerm value is replaced.
        val pageType = URLBuilder(currentForm.meta.href)
        // With a null term the href is left unchanged, so the call just reloads the plain next
        // page.
        if (searchTerm != null) {
          pageType.parameters["searchTerm"] = searchTerm
        }
        // Only meta.href changes; the rest of the form is copied as is, so the request keeps its
        // other fields.
        products.get(currentForm.copy(meta = currentForm.meta.copy(href = pageType.buildString())))
      }
    // Both branches are wrapped the same way, with hasNext taken after the load.
    return PaginatedList(list, this.products.hasNext)
  }
  /**
   * Unlike the other methods, this returns the response's inner form converted with toForm rather
   * than a wrapped response object.
   */
  override suspend fun getProductSearchForm(form: Form) =
    formServiceKtor.sendForm<BuybackProductSearchForm>(form).form.toForm()
  override suspend fun recalculateBuyback(form: Form): cz.pridador.base.lib.buyback.model.specification.data.BuybackRecalculation =
    cz.pridador.base.lib.buyback.model.specification.data.BuybackRecalculation(
      formServiceKtor.sendForm<BuybackRecalculation>(form)
    )
  /**
   * Follows the same send-and-wrap pattern, without touching the product paging state.
   */
  override suspend fun getProductSearchResults(form: Form): cz.pridador.base.lib.buyback.model.product.data.BuybackProductSearchResults =
    cz.pridador.base.lib.buyback.model.product.data.BuybackProductSearchResults(
      formServiceKtor.sendForm<BuybackProductSearchResults>(form)
    )
}
