/*
 * Turns a UI callback argument into a product list or search suggestion intent and passes it to
 * intentHandler, with caseId choosing the intent. Each case casts input to the payload type its
 * intent wraps, so a mismatched argument throws ClassCastException before intentHandler runs. The
 * handler's return value is dropped, and invoke returns Unit. The instance keeps only the handler
 * and caseId, so the same object can be reused for every callback of its kind.
 */
package app.catalog.ui

import cz.pridador.base.api.catalog.api.model.data.ArticleSuggest
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference
import app.serialization.StickerIconModel

/**
 * intentHandler receives the finished intent; caseId picks the intent type once and does not
 * change.
 */
class IntentDispatcher(val intentHandler: (Any?) -> Any?, val caseId: Int) : (Any?) -> Unit {
  override fun invoke(input: Any?) {
    when(caseId) {
      0 -> {
        // Cases 0 to 22 build ProductListIntent values; from case 23 on they build SuggestIntent
        // values.
        intentHandler(ProductListIntent.OnFavouriteClicked((input as ProductListItem)))
        return Unit
      }
      1 -> {
        intentHandler(ProductListIntent.OnCompareClicked((input as ProductListItem)))
        return Unit
      }
      2 -> {
        intentHandler(ProductListIntent.OnShareClicked((input as ProductListItem)))
        return Unit
      }
      3 -> {
        intentHandler(ProductListIntent.OnCashbackClicked((input as ProductListItem)))
        return Unit
      }
      4 -> {
        intentHandler(ProductListIntent.OnDeliveryPromoClicked((input as DeliveryPromo)))
        return Unit
      }
      5 -> {
        intentHandler(ProductListIntent.OnUrlClicked((input as String)))
        return Unit
      }
      6 -> {
        intentHandler(ProductListIntent.OnGotoLibraryClicked((input as ProductListItem)))
        return Unit
      }
      7 -> {
        intentHandler(ProductListIntent.OnCategoryClicked((input as CategoryItem)))
        return Unit
      }
      8 -> {
        intentHandler(ProductListIntent.OnEshopCertificateClicked((input as AppAction)))
        return Unit
      }
      9 -> {
        intentHandler(ProductListIntent.OnStickerClicked((input as StickerIconModel)))
        return Unit
      }
      10 -> {
        intentHandler(ProductListIntent.OnProductShow((input as ProductListItem)))
        return Unit
      }
      11 -> {
        intentHandler(ProductListIntent.OnBannerCarouselProductClicked((input as ProductWithAction)))
        return Unit
      }
      12 -> {
        intentHandler(ProductListIntent.OnPriceExplanationClicked((input as AppAction)))
        return Unit
      }
      13 -> {
        intentHandler(ProductListIntent.OnBannerCarouselCategoryClicked((input as AppAction)))
        return Unit
      }
      14 -> {
        intentHandler(ProductListIntent.OnNavigationClicked((input as NavigationReference)))
        return Unit
      }
      15 -> {
        intentHandler(ProductListIntent.OnCategoryAvailabilityClicked((input as CategoryAvailabilityListItem)))
        return Unit
      }
      16 -> {
        // Cases 16 and 17 send the same intent, as do cases 12 and 20, so two callbacks can share
        // one handling path.
        intentHandler(ProductListIntent.OnActionClicked((input as AppAction)))
        return Unit
      }
      17 -> {
        intentHandler(ProductListIntent.OnActionClicked((input as AppAction)))
        return Unit
      }
      18 -> {
        // Cases 18 and 19 take the whole ProductWithAction rather than a list item.
        intentHandler(ProductListIntent.OnDecreaseProductAmount((input as ProductWithAction)))
        return Unit
      }
      19 -> {
        intentHandler(ProductListIntent.OnIncreaseProductAmount((input as ProductWithAction)))
        return Unit
      }
      20 -> {
        intentHandler(ProductListIntent.OnPriceExplanationClicked((input as AppAction)))
        return Unit
      }
      21 -> {
        // Cases 5, 21 and 22 take a plain String as their payload.
        intentHandler(ProductListIntent.OnCategoryDescriptionClicked((input as String)))
        return Unit
      }
      22 -> {
        intentHandler(ProductListIntent.OnSearchClicked((input as String)))
        return Unit
      }
      23 -> {
        // Suggestion cases wrap a specific suggestion subtype, so input must be that subtype and
        // not some other kind of suggestion.
        intentHandler(SuggestIntent.OnCategoryClicked((input as CategorySuggest)))
        return Unit
      }
      24 -> {
        intentHandler(SuggestIntent.OnProductClicked((input as ProductSuggest)))
        return Unit
      }
      25 -> {
        intentHandler(SuggestIntent.OnArticleClicked((input as ArticleSuggest)))
        return Unit
      }
      26 -> {
        // Ignores input; OnShowAllResult carries no payload, so any value, null included, is
        // accepted.
        intentHandler(SuggestIntent.OnShowAllResult)
        return Unit
      }
      27 -> {
        intentHandler(SuggestIntent.OnPhraseClicked((input as PhraseSuggest)))
        return Unit
      }
      28 -> {
        intentHandler(SuggestIntent.OnProducerClicked((input as ProducerSuggest)))
        return Unit
      }
      else -> {
        // Any caseId outside 0 to 28, negative ones included, behaves like case 23 and expects a
        // CategorySuggest.
        intentHandler(SuggestIntent.OnCategoryClicked((input as CategorySuggest)))
        return Unit
      }
    }
  }
}
