/*
 * Passes each (intent, state) pair to a downstream collector, and the constructor's kind picks one
 * branch for every emit. Filter branches forward the pair unchanged only when first is a given
 * intent type and drop it otherwise. Mapping branches cast first and, where needed, second to
 * ProductListViewState, then emit a field or a new object. No state is kept between calls, and a
 * mapping branch given the wrong type throws ClassCastException before anything is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.catalog.flow2

import amount.AmountChange
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.action.flow.ChangeOrderByUseData
import app.action.flow.ProductParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.lib.catalog.model.product.data.LoadProductListParams
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters and maps product list intents; [kind] selects which filter or mapping is applied.
 */
class ProductListIntentCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // Branches are out of numeric order. Any kind outside 0 to 28, such as -1 or 29, falls to
        // the else branch.
        when (kind) {
            // Kinds 12, 22 and 28 all emit the params field of OnViewInitialized, so they give the
            // same output for the same input.
            22 -> delegate.emit((value.first as ProductListIntent.OnViewInitialized).params)

            21 -> delegate.emit((value.first as ProductListIntent.OnCategoryAvailabilityClicked).availability)

            // Emits the description URL paired with the list params taken from the state in
            // second.
            20 -> delegate.emit(
                Pair(
                    (value.first as ProductListIntent.OnCategoryDescriptionClicked).descriptionUrl,
                    (value.second as ProductListViewState).productListParams,
                ),
            )

            // The intent is never read here, so any first element is accepted; only the state's
            // productListParams are wrapped.
            19 -> delegate.emit(LoadProductListParams((value.second as ProductListViewState).productListParams))

            18 -> {
                val intent = value.first as ProductListIntent.OnOrderByClicked
                delegate.emit(ChangeOrderByUseData(intent.orderBy, (value.second as ProductListViewState).productListParams))
            }

            17 -> {
                val intent = value.first as ProductListIntent.OnBuyClicked
                val state = value.second as ProductListViewState
                delegate.emit(ProductParams(intent.product, state.productListParams))
            }

            // Kinds 15 and 16 emit the same shape, the product's self value paired with
            // contextData. They differ only in the intent type they require.
            16 -> {
                val intent = value.first as ProductListIntent.OnBannerCarouselProductClicked
                delegate.emit(
                    Pair(
                        first = intent.product.self,
                        second = intent.contextData,
                    ),
                )
            }

            15 -> {
                val intent = value.first as ProductListIntent.OnProductClicked
                delegate.emit(
                    Pair(
                        first = intent.product.self,
                        second = intent.contextData,
                    ),
                )
            }

            14 -> delegate.emit((value.first as ProductListIntent.OnBannerCarouselCategoryClicked).action)

            13 -> delegate.emit((value.first as ProductListIntent.OnDeliveryPromoClicked).deliveryPromo.action)

            12 -> delegate.emit((value.first as ProductListIntent.OnViewInitialized).params)

            // Kinds 0, 1, 8, 9, 10 and 11 share one rule: the whole pair passes only when first is
            // OnViewInitialized. A pair whose first is OnProductClicked is dropped by all six.
            11 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            10 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            9 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            8 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            // Kinds 2 to 7 apply the same pass-or-drop rule, each to its own intent type.
            7 -> if (value.first is ProductListIntent.OnNavigationClicked) {
                delegate.emit(value)
            }

            6 -> if (value.first is ProductListIntent.OnProductShow) {
                delegate.emit(value)
            }

            5 -> if (value.first is ProductListIntent.OnUrlClicked) {
                delegate.emit(value)
            }

            4 -> if (value.first is ProductListIntent.OnFeedbackClicked) {
                delegate.emit(value)
            }

            3 -> if (value.first is ProductListIntent.OnGotoLibraryClicked) {
                delegate.emit(value)
            }

            2 -> if (value.first is ProductListIntent.OnHierarchicGroupClicked) {
                delegate.emit(value)
            }

            1 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            0 -> if (value.first is ProductListIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            // Kinds 23 and 24 pair the product's current amountInCart with IncreaseAmount or
            // DecreaseAmount. The amount itself is not changed here.
            23 -> delegate.emit(
                AmountChange(
                    (value.first as ProductListIntent.OnIncreaseProductAmount).product.amountInCart,
                    IncreaseAmount,
                ),
            )

            24 -> delegate.emit(
                AmountChange(
                    (value.first as ProductListIntent.OnDecreaseProductAmount).product.amountInCart,
                    DecreaseAmount,
                ),
            )

            // Kinds 25 and 26 forward only the product, without the state.
            25 -> delegate.emit((value.first as ProductListIntent.OnFavouriteClicked).product)

            26 -> delegate.emit((value.first as ProductListIntent.OnCompareClicked).product)

            // No type check is made, so any first value, null included, is forwarded.
            27 -> delegate.emit(value.first)

            // In the else branch that follows, a second of type ProductListParams.Search gives
            // SearchSource.SEARCH, and anything else, null included, gives CATEGORY.
            28 -> delegate.emit((value.first as ProductListIntent.OnViewInitialized).params)

            // Here the first element is itself a pair holding the search intent, the second the list params.
            else -> delegate.emit(
                SuggestParams(
                    if (value.second is ProductListParams.Search) SearchSource.SEARCH else SearchSource.CATEGORY,
                    ((value.first as Pair<*, *>).first as ProductListIntent.OnSearchClicked).searchTerm,
                ),
            )
        }
    }
}
