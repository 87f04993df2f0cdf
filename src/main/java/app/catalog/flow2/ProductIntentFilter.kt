/*
 * Filters a stream of pairs by the runtime type of each pair's first element, forwarding matching
 * pairs unchanged to another collector and dropping the rest. Each instance selects one intent
 * type through caseIndex, which is fixed at construction and never changes. The second element of
 * the pair is carried through but never examined.
 */
package app.catalog.flow2

import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import kotlinx.coroutines.flow.FlowCollector

// Passes an event downstream only when its intent is the type selected by caseIndex.
class ProductIntentFilter(
  val downstream: FlowCollector<Pair<*, *>>,
  val caseIndex: Int,
) : FlowCollector<Pair<*, *>> {

  /**
   * Runs once per upstream value. It either passes the same Pair object to downstream.emit and
   * suspends until that call returns, or returns at once without emitting, so a value that does
   * not match is silently dropped.
   */
  override suspend fun emit(value: Pair<*, *>) {
    // An index outside 0 to 28, such as -1 or 29, falls to the final branch and selects
    // OnSearchClicked. For example, caseIndex 12 forwards only pairs whose first element is
    // OnBottomReached.
    when (caseIndex) {
      // The is check matches the named type and any subtype of it. A null first element matches no
      // branch, so such pairs are always dropped.
      0 -> if (value.first is ProductListIntent.OnBannerCarouselCategoryClicked) downstream.emit(value)
      1 -> if (value.first is ProductListIntent.OnProductClicked) downstream.emit(value)
      2 -> if (value.first is ProductListIntent.OnBannerCarouselProductClicked) downstream.emit(value)
      3 -> if (value.first is ProductListIntent.OnCashbackClicked) downstream.emit(value)
      4 -> if (value.first is ProductListIntent.OnViewInitialized) downstream.emit(value)
      5 -> if (value.first is ProductListIntent.OnBuyClicked) downstream.emit(value)
      6 -> if (value.first is ProductListIntent.OnOrderByClicked) downstream.emit(value)
      7 -> if (value.first is ProductListIntent.OnSetFilterClicked) downstream.emit(value)
      8 -> if (value.first is ProductListIntent.OnViewInitialized) downstream.emit(value)
      9 -> if (value.first is ProductListIntent.OnCashbackClicked) downstream.emit(value)
      10 -> if (value.first is ProductListIntent.OnCashbackClicked) downstream.emit(value)
      11 -> if (value.first is ProductListIntent.OnResetFilterClicked) downstream.emit(value)
      12 -> if (value.first is ProductListIntent.OnBottomReached) downstream.emit(value)
      13 -> if (value.first is ProductListIntent.OnCategoryDescriptionClicked) downstream.emit(value)
      14 -> if (value.first is ProductListIntent.OnCategoryAvailabilityClicked) downstream.emit(value)
      15 -> if (value.first is ProductListIntent.OnCategoryShareClicked) downstream.emit(value)
      16 -> if (value.first is ProductListIntent.OnIncreaseProductAmount) downstream.emit(value)
      17 -> if (value.first is ProductListIntent.OnDecreaseProductAmount) downstream.emit(value)
      18 -> if (value.first is ProductListIntent.OnBreadcrumbClicked) downstream.emit(value)
      19 -> if (value.first is ProductListIntent.OnViewInitialized) downstream.emit(value)
      20 -> if (value.first is ProductListIntent.OnReloadClicked) downstream.emit(value)
      21 -> if (value.first is ProductListIntent.OnReloadCategoriesClicked) downstream.emit(value)
      22 -> if (value.first is ProductListIntent.OnReloadProductsClicked) downstream.emit(value)
      23 -> if (value.first is ProductListIntent.OnReloadParamsClicked) downstream.emit(value)
      24 -> if (value.first is ProductListIntent.OnFavouriteClicked) downstream.emit(value)
      25 -> if (value.first is ProductListIntent.OnShareClicked) downstream.emit(value)
      26 -> if (value.first is ProductListIntent.OnCompareClicked) downstream.emit(value)
      27 -> if (value.first is ProductListIntent.OnPriceKillerScrolled) downstream.emit(value)
      28 -> if (value.first is ProductListIntent.OnBackClicked) downstream.emit(value)
      else -> if (value.first is ProductListIntent.OnSearchClicked) downstream.emit(value)
    }
  }
}
