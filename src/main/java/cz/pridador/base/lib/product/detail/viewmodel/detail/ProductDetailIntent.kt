/*
 * Defines every event the product detail screen can send to its view model as one closed set of
 * intent types, each a Request from the app.mvi package. Some events report screen lifecycle and
 * loading outcomes, and the rest report user taps. Events that need context carry it as
 * constructor fields, such as the product, amount, variant, action or link involved. The rest are
 * singletons with no fields.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction
import cz.pridador.base.lib.product.detail.model.general.data.ProductDelayedPaymentInfo
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.Request
import app.serialization.StickerIconModel
import navigation.reference.NavigationReference

/**
 * Because the class is sealed, a `when` over ProductDetailIntent can be exhaustive without an else
 * branch. Any new subtype then forces every such `when` to handle it.
 */
sealed class ProductDetailIntent : Request {
    /**
     * Carries the screen's ProductDetailParams. It is the only intent that brings in the screen's
     * starting arguments.
     */
    data class OnViewInitialized(val args: ProductDetailParams) : ProductDetailIntent()

    /**
     * Plain `object` singletons like this one compare by identity and keep the default toString.
     * The `data object` entries further down print just their name.
     */
    object OnViewResumed : ProductDetailIntent()

    object OnViewPaused : ProductDetailIntent()

    /**
     * OnReload and OnActionReloadClicked are separate singletons with no payload, so handlers can
     * only tell them apart by type.
     */
    object OnReload : ProductDetailIntent()

    object OnActionReloadClicked : ProductDetailIntent()

    object OnAddToFavouritesClicked : ProductDetailIntent()

    object OnWatchdogClicked : ProductDetailIntent()

    object OnShareClicked : ProductDetailIntent()

    object OnToolbarArrowClicked : ProductDetailIntent()

    /**
     * Holds an Int position with no bounds check here, so any range rule must be enforced by
     * whoever handles it.
     */
    data class OnImageChanged(val position: Int) : ProductDetailIntent()

    /**
     * Despite its name, imageUrl holds a GalleryImage object rather than a String.
     */
    data class OnImageClicked(val imageUrl: GalleryImage) : ProductDetailIntent()

    object OnWatchAvailabilityClicked : ProductDetailIntent()

    data class OnCompareClick(val action: AppAction) : ProductDetailIntent()

    object OnPriceInfoClick : ProductDetailIntent()

    data class OnPrideRexClick(val appAction: AppAction) : ProductDetailIntent()

    object OnAlternativePriceClicked : ProductDetailIntent()

    data class OnStickerClicked(val sticker: StickerIconModel) : ProductDetailIntent()

    data class OnReviewTooltipClick(val tooltip: String) : ProductDetailIntent()

    object OnReviewsClick : ProductDetailIntent()

    /**
     * The Boolean records whether the tap came from the discussion tab, so one intent serves two
     * entry points.
     */
    data class OnDiscussionClick(val fromDiscussionTab: Boolean) : ProductDetailIntent()

    object OnWriteReviewClick : ProductDetailIntent()

    /**
     * Carries a ProductWithSelfAction, while OnBuyProductClicked below carries a plain Product.
     * The two product-click paths therefore receive different payload types.
     */
    data class OnProductClicked(val product: ProductWithSelfAction) : ProductDetailIntent()

    data class OnBuyProductClicked(val product: Product) : ProductDetailIntent()

    /**
     * The decrease and increase intents both carry an AmountInCart, so the direction of the change
     * is told only by which type arrives.
     */
    data class OnDecreaseProductClicked(val productAmount: AmountInCart) : ProductDetailIntent()

    data class OnIncreaseProductClicked(val productAmount: AmountInCart) : ProductDetailIntent()

    /**
     * Being a `data object`, this has generated equals, hashCode and a toString of just its name.
     */
    data object OnBuyClicked : ProductDetailIntent()

    data class OnEmployeePriceClicked(val action: AppAction) : ProductDetailIntent()

    data class OnAppActionInvoked(val appAction: AppAction) : ProductDetailIntent()

    /**
     * Wraps a SideEffect, letting a navigation command reach the view model as an ordinary intent.
     */
    data class OnNavCommandInvoked(val navCommand: SideEffect) : ProductDetailIntent()

    data class OnBuyBackClicked(val appAction: AppAction) : ProductDetailIntent()

    data class OnObroRenClicked(val obroRenInfo: ProductObroRenInfo) : ProductDetailIntent()

    data class OnCashbackClicked(val productCashback: ProductCashbackInfo) : ProductDetailIntent()

    data class OnPromoClicked(val promo: ProductPromo) : ProductDetailIntent()

    data class OnPriceExplanationClicked(val action: AppAction) : ProductDetailIntent()

    object OnGotoLibraryClicked : ProductDetailIntent()

    object OnEbookPreviewClicked : ProductDetailIntent()

    object OnAudiobookPreviewClicked : ProductDetailIntent()

    /**
     * OnAudiobookPreviewLoaded and OnAudiobookPreviewError report the outcome of a preview rather
     * than a tap. They are expected after OnAudiobookPreviewClicked.
     */
    object OnAudiobookPreviewLoaded : ProductDetailIntent()

    object OnAudiobookPreviewError : ProductDetailIntent()

    data class OnCommodityBuyActionClicked(val buyAction: CommodityBuyAction) : ProductDetailIntent()

    /**
     * Three variant intents exist with different payloads: ProductDetailVariant here, then
     * ProductVariantValue and ProductWearVariant further down.
     */
    data class OnProductVariantClicked(val variant: ProductDetailVariant) : ProductDetailIntent()

    /**
     * The accessory increase, decrease and buy intents all carry the same ProductWithAction, so
     * each must be matched by its type.
     */
    data class OnIncreaseAccessoryClicked(val productListProduct: ProductWithAction) : ProductDetailIntent()

    data class OnDecreaseAccessoryClicked(val productListProduct: ProductWithAction) : ProductDetailIntent()

    data class OnBuyAccessoryClicked(val productListProduct: ProductWithAction) : ProductDetailIntent()

    data class OnVideoClicked(val video: ProductDetailVideo) : ProductDetailIntent()

    data class OnObroRenActionClicked(val appAction: AppAction) : ProductDetailIntent()

    data class OnDeliveryPromoClicked(val deliveryPromo: DeliveryPromo) : ProductDetailIntent()

    data object OnDescriptionClicked : ProductDetailIntent()

    data object OnParamsClicked : ProductDetailIntent()

    object OnUserPhotosClicked : ProductDetailIntent()

    object OnFeedbackClicked : ProductDetailIntent()

    /**
     * OnServiceClicked and OnServiceInfoClicked share the ProductDetailAccessory payload and
     * differ only in type.
     */
    data class OnServiceClicked(val service: ProductDetailAccessory) : ProductDetailIntent()

    data class OnServiceInfoClicked(val service: ProductDetailAccessory) : ProductDetailIntent()

    data class OnHookClicked(val hook: ProductHook) : ProductDetailIntent()

    /**
     * Related-product amount changes use ProductWithAction like the accessory intents, but are
     * separate types so they can be handled apart.
     */
    data class OnIncreaseRelatedProductClicked(val productListItem: ProductWithAction) : ProductDetailIntent()

    data class OnDecreaseRelatedProductClicked(val productListItem: ProductWithAction) : ProductDetailIntent()

    data class OnDelayedPaymentActionClicked(val appAction: AppAction) : ProductDetailIntent()

    data class OnEshopCertificateClicked(val appAction: AppAction) : ProductDetailIntent()

    data class OnBreadcrumbClicked(val breadcrumb: Breadcrumb) : ProductDetailIntent()

    data class OnSectionClicked(val section: String) : ProductDetailIntent()

    data class OnFeedbackCallClicked(val feedback: ProductDetailFeedback) : ProductDetailIntent()

    data class OnFeedbackEmailClicked(private val feedback: ProductDetailFeedback) : ProductDetailIntent()

    object OnHowBenchmarkWorkClicked : ProductDetailIntent()

    /**
     * Carries a NavigationReference, as OnNavigationReferenceInvoked does, but is a distinct type
     * for the availability link.
     */
    data class OnUserAvailabilityLinkClick(val navReference: NavigationReference) : ProductDetailIntent()

    data class OnUserAvailabilityEditClick(val appAction: AppAction) : ProductDetailIntent()

    object OnShowArModelClicked : ProductDetailIntent()

    object OnShowSaleOverAlternativesClicked : ProductDetailIntent()

    data class OnDelayedPaymentClicked(val delayedPaymentInfo: ProductDelayedPaymentInfo) : ProductDetailIntent()

    data class OnVariantClicked(val variant: ProductVariantValue) : ProductDetailIntent()

    data class OnWearVariantClicked(val variant: ProductWearVariant) : ProductDetailIntent()

    data class OnTransportServiceClicked(val transportService: TransportService) : ProductDetailIntent()

    /**
     * Both fields are plain Strings with no validation here. The MIME type travels with the URL so
     * the handler receives both together.
     */
    data class OnDownloadFileClicked(val url: String, val mimeType: String) : ProductDetailIntent()

    /**
     * Carries an already resolved UrlResolveInfo rather than a raw String.
     */
    data class OnUrlClicked(val data: UrlResolveInfo) : ProductDetailIntent()

    data class OnNavigationReferenceInvoked(val navReference: NavigationReference) : ProductDetailIntent()

    data class OnProducerRootClick(val appAction: AppAction) : ProductDetailIntent()

    data class OnProductAccessoryClicked(val productListProduct: ProductWithAction) : ProductDetailIntent()

    /**
     * A `data object`, so two references to it are equal and its toString is just its name.
     */
    data object OnBuyQuickOrderClicked : ProductDetailIntent()
}
