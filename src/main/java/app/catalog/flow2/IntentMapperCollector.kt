/*
 * Turns each upstream flow value into at most one downstream emission for a product list screen,
 * picking one of twenty-one fixed mappings by the integer index given at construction. Most cases
 * expect a Pair whose first element is a ProductListIntent subtype and whose second is a
 * ProductListViewState. Case 17 instead takes a nullable ProductNavigationParams directly, and
 * case 19 takes a Pair whose first element is ProductCashbackParams. Each case casts the value,
 * extracts or builds one object and emits it, or emits nothing when a required part is null; a
 * value of the wrong shape throws a cast exception.
 */
package app.catalog.flow2

import app.action.flow.ProductListKey
import app.api.fetch2.ProductNavigationParams
import app.catalog.filter.OpenHierarchicFilterData
import app.resource.LabelFactory
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.detail.misc.model.data.cashback.ProductWithVoucher
import cz.pridador.base.utils.navigation.command.ShareCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a downstream emission; the mapping used is selected by [caseIndex].
 */
class IntentMapperCollector(
    private val downstream: FlowCollector<Any>,
    private val caseIndex: Int
) : FlowCollector<Any> {
    /**
     * caseIndex is a private val, so one instance applies the same mapping to every value;
     * branches 2 and 5 do identical work.
     */
    override suspend fun emit(value: Any) {
        when (caseIndex) {
            0 -> {
                // Both halves are needed here because the filter data combines the clicked group
                // with the current list params and floor id.
                val (intent, state) = value as Pair<*, *>
                val breadcrumb = (intent as ProductListIntent.OnHierarchicGroupClicked).group
                val paramFilter = intent.filterParam
                // The clicked group becomes the breadcrumb of the HierarchicFilter list type;
                // floorId is null when paramsState.data is null, and non-null data that is not a
                // ParamList throws.
                val result = OpenHierarchicFilterData(
                    paramFilter,
                    ParamListParams.ListType.HierarchicFilter(breadcrumb),
                    (state as ProductListViewState).productListParams,
                    floorId = (state.paramsState.data as ParamList?)?.floorId
                )
                downstream.emit(result)
            }

            1 -> {
                val intent = value as Pair<*, *>
                // Only the intent half is read; the state half of the pair is ignored.
                val result = (intent.first as ProductListIntent.OnGotoLibraryClicked).product
                downstream.emit(result)
            }

            2 -> {
                val result =
                    ((value as Pair<*, *>).first as ProductListIntent.OnViewInitialized).params
                downstream.emit(result)
            }

            3 -> {
                val intent = value as Pair<*, *>
                // The clicked url is wrapped with the second UrlResolveInfo argument fixed to
                // true.
                val profile = (intent.first as ProductListIntent.OnUrlClicked).url
                val result =
                    UrlResolveInfo(profile, true)
                downstream.emit(result)
            }

            4 -> {
                val result =
                    ((value as Pair<*, *>).first as ProductListIntent.OnNavigationClicked).navigationReference
                downstream.emit(result)
            }

            5 -> {
                val result =
                    ((value as Pair<*, *>).first as ProductListIntent.OnViewInitialized).params
                downstream.emit(result)
            }

            6 -> {
                val intent = value as Pair<*, *>
                // The emitted value is the category item's self reference, not the item itself.
                val self = (intent.first as ProductListIntent.OnCategoryClicked).categoryItem.self
                downstream.emit(self)
            }

            7 -> {
                val result = ((value as Pair<*, *>).first as ProductListIntent.OnActionClicked).action
                downstream.emit(result)
            }

            8 -> {
                val result = ((value as Pair<*, *>).first as ProductListIntent.OnPriceExplanationClicked).action
                downstream.emit(result)
            }

            9 -> {
                val result = ((value as Pair<*, *>).first as ProductListIntent.OnEshopCertificateClicked).action
                downstream.emit(result)
            }

            10 -> {
                val intent = (value as Pair<*, *>).first as ProductListIntent.OnViewInitialized
                // Emits a ProductListKey only when the initial params carry a productListContinue;
                // when it is null, nothing is emitted.
                val result = intent.params.productListContinue
                val action = result?.let { ProductListKey(it, intent.params) }
                if (action != null) {
                    downstream.emit(action)
                }
            }

            11 -> {
                // This reads the state half, not the intent; categoryState.data that is null skips
                // sharing, while any other non-CategoryListItems value throws.
                val categoryState =
                    ((value as Pair<*, *>).second as ProductListViewState).categoryState.data as CategoryListItems?
                var shareUrl: ShareCommand? = null
                if (categoryState != null) {
                    val url = categoryState.url
                    val title = categoryState.title
                    // A category without a url produces no share command, even when it has a
                    // title.
                    if (url != null) {
                        shareUrl = ShareCommand(ShareCommand.Params.Url(url, title))
                    }
                }
                if (shareUrl != null) {
                    downstream.emit(shareUrl)
                }
            }

            12 -> {
                val product =
                    ((value as Pair<*, *>).first as ProductListIntent.OnShareClicked).product
                val url = product.url

                val shareUrl =
                    if (url != null) {
                        // The label is built from the product name only when a url exists, so a
                        // product without a url emits nothing.
                        val label = LabelFactory.create(product.product.name)
                        ShareCommand(ShareCommand.Params.Url(url, label))
                    } else {
                        null
                    }
                if (shareUrl != null) {
                    downstream.emit(shareUrl)
                }
            }

            13 -> {
                val (intent, state) = value as Pair<*, *>
                val product = (intent as ProductListIntent.OnProductShow).product
                // Emits the onView report action unless viewReportFormSentList already contains
                // it, so an action already in that list is not emitted again; a null anywhere in
                // the analytics chain, or an action already present, hits the elvis return and
                // leaves emit without emitting.
                downstream.emit(product.analytics?.actions?.onView?.reportAction?.takeIf {
                    !(state as ProductListViewState).viewReportFormSentList.contains(it)
                } ?: return)
            }

            14 -> {
                val intent = value as Pair<*, *>
                val search =
                    (intent.first as ProductListIntent.OnViewInitialized).params as? ProductListParams.Search
                search?.let {
                    val obj = search.searchTerm
                    obj
                }?.let { downstream.emit(it) }
            }

            15 -> {
                val breadcrumb = ((value as Pair<*, *>).first as ProductListIntent.OnBreadcrumbClicked).breadcrumb
                // Breadcrumbs without data emit nothing.
                breadcrumb.data?.let { downstream.emit(it) }
            }

            16 -> {
                val action = ((value as Pair<*, *>).first as ProductListIntent.OnStickerClicked).sticker.action
                // Stickers without an action emit nothing.
                action?.let { downstream.emit(it) }
            }

            17 -> {
                // The value here is the params themselves rather than a pair, and null upstream
                // values are dropped.
                val navigationParams = value as ProductNavigationParams?
                navigationParams?.let { downstream.emit(it) }
            }

            18 -> {
                val (intent, state) = value as Pair<*, *>
                val cashback = (intent as ProductListIntent.OnCashbackClicked).product.cashback
                val dialogParams = cashback?.dialogParams
                // Requires dialogParams to be present on the cashback, then emits it paired with
                // the current list params from the state.
                val params = if (cashback != null && dialogParams != null) {
                    Pair(dialogParams, (state as ProductListViewState).productListParams)
                } else {
                    null
                }
                params?.let { downstream.emit(it) }
            }

            19 -> {
                val cashbackParams = (value as Pair<*, *>).first as ProductCashbackParams
                val productId = cashbackParams.productId
                // Without a discount code, the elvis return exits before the ProductWithVoucher is
                // built, so nothing is emitted.
                val productWithVoucher = ProductWithVoucher(
                    productId,
                    cashbackParams.discountCode ?: return
                )
                downstream.emit(productWithVoucher)
            }

            else -> {
                // Handles every other index, negative ones included, by emitting cleared filter
                // params; null filterParams or a filter for which isFilterEnabled returns false
                // emits nothing.
                val params =
                    ((value as Pair<*, *>).second as ProductListViewState).filterParams?.takeIf { it.isFilterEnabled() }?.getCleared()
                params?.let { downstream.emit(it) }
            }
        }
    }
}
