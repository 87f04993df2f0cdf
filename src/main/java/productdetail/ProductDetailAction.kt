/*
 * Declares one closed set of action values for a single callback parameter, so a `when` over
 * ProductDetailAction can be exhaustive without an else branch. The data classes compare by their
 * payloads, while the objects are singletons compared by identity. Several variants wrap the same
 * payload type, for example AccessoryClickWrap and AccessoryWrap, or the five AppAction wrappers.
 * In those cases only the variant's class tells a handler which callback fired, so dispatch must
 * match on the class, not on the payload type.
 */
package productdetail

import cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.model.DetailProductListProductsGroup
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDelayedPaymentInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory
import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data.ProductObroRenInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParam
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import cz.pridador.base.api.catalog.product.detail.navigation.model.ProductDetailParams
import cz.pridador.base.api.catalog.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.gallery.navigation.model.ImageUrl
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.api.product.api.model.data.ProductPromo
import cz.pridador.base.api.product.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductSeoCategoryNameWithAction
import cz.pridador.base.lib.product.detail.model.promo.data.ProductAdvertisement
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * What the product detail screen's composables report through their single onAction callback.
 * Each callback adapter wraps its argument in one of these; objects stand for callbacks with no
 * argument. The screen's owner turns them into view model intents.
 */
sealed class ProductDetailAction {
    /**
     * Holds the same payload type as AccessoryWrap below, so two of these are told apart only by
     * class.
     */
    data class AccessoryClickWrap(val value: ProductDetailAccessory) : ProductDetailAction()
    data class AccessoryWrap(val value: ProductDetailAccessory) : ProductDetailAction()
    /**
     * The payload is Any, so equality and hashCode of this variant depend entirely on the wrapped
     * object's own equals.
     */
    data class ActionObjectWrap(val value: Any) : ProductDetailAction()
    data class AdvertisementClick(val value: ProductAdvertisement) : ProductDetailAction()
    /**
     * App, AppActionClick, AppActionEventWrap, AppActionSinkWrap and AppActionWrap all carry an
     * AppAction; a handler that covers one does not cover the others.
     */
    data class App(val value: AppAction) : ProductDetailAction()
    data class AppActionClick(val value: AppAction) : ProductDetailAction()
    data class AppActionEventWrap(val value: AppAction) : ProductDetailAction()
    data class AppActionSinkWrap(val value: AppAction) : ProductDetailAction()
    data class AppActionWrap(val value: AppAction) : ProductDetailAction()
    data class BreadcrumbClick(val value: Breadcrumb) : ProductDetailAction()
    /**
     * Both params and key take part in equality, so two presses with equal params but different
     * keys are different values; BuyNow has the same shape and is distinguished only by its class.
     */
    data class BuyAddToCart(val params: ProductDetailParams, val key: Int) : ProductDetailAction()
    data class BuyNow(val params: ProductDetailParams, val key: Int) : ProductDetailAction()
    data class CartAppActionWrap(val value: AppAction) : ProductDetailAction()
    data class Cashback(val value: ProductCashbackParams) : ProductDetailAction()
    data class DelayedPayment(val value: ProductDelayedPaymentInfo) : ProductDetailAction()
    data class FeedbackDetailWrap(val value: ProductDetailFeedback) : ProductDetailAction()
    data class FeedbackWrap(val value: ProductDetailFeedback) : ProductDetailAction()
    data class ImageUrlWrap(val value: ImageUrl) : ProductDetailAction()
    data class Index(val value: Int) : ProductDetailAction()
    /**
     * Carries a ready-built navigation command rather than data to turn into one.
     */
    data class NavCommandWrap(val navCommand: SideEffect) : ProductDetailAction()
    data class ObroRen(val value: ProductObroRenInfo) : ProductDetailAction()
    /**
     * Typed as Any, unlike the ProductWithAction-typed variants below.
     */
    data class ProductActionChange(val product: Any) : ProductDetailAction()
    /**
     * The fully qualified name is required here, because inside this sealed class the simple name
     * ProductWithAction resolves to the nested variant declared below, not to the API model.
     */
    data class ProductActionClick(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    data class ProductActionSelect(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    data class ProductAmountChange(val value: ProductWithAmountAndSelf) : ProductDetailAction()
    data class ProductAmountSelect(val value: ProductWithAmountAndSelf) : ProductDetailAction()
    data class ProductClick(val product: cz.pridador.base.api.product.api.model.data.Product) : ProductDetailAction()
    /**
     * This nested class shadows the API type of the same name for every member of
     * ProductDetailAction, which is why the sibling variants spell that type out in full.
     */
    data class ProductWithAction(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    data class ProductWithActionAlt(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    data class ProductWithActionIgnoredWrap(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    data class ProductWithActionWrap(val value: cz.pridador.base.api.product.api.model.data.ProductWithAction) : ProductDetailAction()
    /**
     * ProductWithAmount, ProductAmountChange and ProductAmountSelect wrap the same
     * ProductWithAmountAndSelf type and differ only by class.
     */
    data class ProductWithAmount(val value: ProductWithAmountAndSelf) : ProductDetailAction()
    data class ProductsGroup(val value: DetailProductListProductsGroup) : ProductDetailAction()
    data class ProductsGroupWrap(val value: DetailProductListProductsGroup) : ProductDetailAction()
    data class PromoWrap(val value: ProductPromo) : ProductDetailAction()
    data class QuantityDiscountWrap(val value: ProductQuantityDiscount) : ProductDetailAction()
    data class ReviewClick(val value: Any) : ProductDetailAction()
    data class ReviewWrap(val value: Any) : ProductDetailAction()
    /**
     * SearchText and Text both carry a bare String, so a handler must match on the class to know
     * which one it has.
     */
    data class SearchText(val value: String) : ProductDetailAction()
    data class SectionWrap(val value: ProductDetailSection) : ProductDetailAction()
    data class SeoCategoryNameWrap(val value: ProductSeoCategoryNameWithAction) : ProductDetailAction()
    data class Text(val value: String) : ProductDetailAction()
    data class UrlResolved(val value: UrlResolveInfo) : ProductDetailAction()
    data class VariantClick(val value: ProductDetailVariant) : ProductDetailAction()
    /**
     * Carries both the group and the chosen parameter; equality requires both to match, so the
     * same parameter in a different group is a different action.
     */
    data class VariantParamSelect(val group: ProductDetailVariantParamGroup, val param: ProductDetailVariantParam) : ProductDetailAction()
    data class Video(val value: ProductDetailVideo) : ProductDetailAction()
    /**
     * From here on the variants are plain objects, not data objects, so their toString prints the
     * class name with an identity hash, not just the name.
     */
    object A2Action : ProductDetailAction()
    object AAction : ProductDetailAction()
    object ActionTriggerA : ProductDetailAction()
    object ActionTriggerB : ProductDetailAction()
    object ActionTriggerC : ProductDetailAction()
    object ActionTriggerD : ProductDetailAction()
    object ActionTriggerE : ProductDetailAction()
    object BuySectionBack : ProductDetailAction()
    object BuySectionInfo : ProductDetailAction()
    object BuySectionShare : ProductDetailAction()
    object D0Action : ProductDetailAction()
    object E0Action : ProductDetailAction()
    object E1Action : ProductDetailAction()
    object EmptyTrigger : ProductDetailAction()
    object FAction : ProductDetailAction()
    object K1Action : ProductDetailAction()
    object L1Action : ProductDetailAction()
    object N0Action : ProductDetailAction()
    /**
     * ProductDetailBack, ToolbarBack and BuySectionBack are separate singletons, so a handler must
     * list each one it treats the same way.
     */
    object ProductDetailBack : ProductDetailAction()
    object ReturnTrigger : ProductDetailAction()
    /**
     * ScreenPaused and ScreenResumed carry no payload, so a handler receiving one has no data
     * besides the fact that it fired.
     */
    object ScreenPaused : ProductDetailAction()
    object ScreenResumed : ProductDetailAction()
    object SectionTrigger : ProductDetailAction()
    object ToolbarBack : ProductDetailAction()
    object TopAppBarAction : ProductDetailAction()
    object XAction : ProductDetailAction()
    object Y1Action : ProductDetailAction()
    /**
     * This is the last variant; adding another makes every exhaustive `when` over
     * ProductDetailAction fail to compile until it is handled.
     */
    object Z1Action : ProductDetailAction()
}
