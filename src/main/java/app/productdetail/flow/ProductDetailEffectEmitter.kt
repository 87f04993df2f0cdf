/*
 * Maps each value from an upstream flow to one navigation or purchase command and passes it to the
 * wrapped collector. The emitter is itself a FlowCollector, so a flow pipeline hands it each value
 * through emit, and it forwards the result to the collector it wraps. The fixed caseIndex picks a
 * single branch per emitter instance. Most branches read the value as a Pair of a
 * ProductDetailIntent and a ProductDetailViewState, and the view model supplies routers, params,
 * feature flags and analytics. When required data is missing, a branch emits nothing, so a value
 * can be dropped silently.
 */
package app.productdetail.flow

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.lib.detail.misc.navigation.command.ObroRenCommand
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.lib.gallery.navigation.OpenGalleryCommand
import cz.pridador.base.lib.product.detail.model.general.data.BuyProduct
import cz.pridador.base.lib.product.detail.model.general.data.BuyType
import cz.pridador.base.lib.product.detail.model.general.data.ThreeDimensionalModelParams
import cz.pridador.base.lib.product.detail.navigation.command.YoutubeVideoCommand
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.utils.navigation.command.ShareCommand
import kotlinx.coroutines.flow.FlowCollector
import reviews.reviewsParamsUseCaseRerouter
import sharing.ShareStrings
import strings.LocalizedStrings
import text.LocalizedTextList
import app.resource.LocalizedText

// Turns an (intent, view state) pair into a navigation effect; caseIndex selects which effect.
class ProductDetailEffectEmitter(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ProductDetailViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Every branch casts value without checking, so a value of the wrong shape, or an intent of a
     * different subtype than the branch expects, throws ClassCastException instead of being
     * skipped.
     */
    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                // Only the intent half of the pair is used; it must be OnVideoClicked for the cast
                // below to succeed.
                val (intent, _) = value as Pair<*, *>
                this.viewModel.router.also{  }
                this.collector.emit(YoutubeVideoCommand(video = (intent as ProductDetailIntent.OnVideoClicked).video))
            }
            1 -> {
                // This branch ignores value entirely and always emits a fresh
                // HomepageResetCommand.
                this.viewModel.catalogRouter.also{  }
                this.collector.emit(HomepageResetCommand())
            }
            2 -> {
                val (intent, _) = value as Pair<*, *>
                this.viewModel.catalogPlaceholder.also{  }
                // The tooltip from OnReviewTooltipClick becomes the popup message, shown under the
                // shared info label with the Info style.
                this.collector.emit(InfoPopupCommand(popupParams = InfoPopupParams.Close(title = LocalizedStrings.infoLabel, popupMessageType = InfoPopupParams.MessageType.TypeStringResource(message = LocalizedText.create((intent as ProductDetailIntent.OnReviewTooltipClick).tooltip)), popupStyle = InfoPopupParams.PopupStyle.Info)))
            }
            3 -> {
                // Here the intent variable holds the obroRenInfo payload, not the intent itself.
                val intent = ((value as Pair<*, *>).first as ProductDetailIntent.OnObroRenClicked).obroRenInfo
                // Each ObroRen field is copied one to one from the intent's obroRenInfo.
                val obroRenParams = ObroRenParams(productId = intent.productId, screenTitle = intent.screenTitle, screenInfoItems = intent.screenInfoItems, imgUrl = intent.imgUrl, termsUrl = intent.termsUrl)
                this.viewModel.obroRenStub.also{  }
                this.collector.emit(ObroRenCommand(obroRenParams = obroRenParams))
            }
            4 -> {
                // Only the view state half of the pair is read here; with no loaded content or no
                // oldProduct, nothing is emitted.
                val product = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct
                // Quick order always buys a single unit and takes its params from the view model,
                // not from the incoming value.
                if (product != null) this.collector.emit(BuyProduct(product = product, quantity = 1, productDetailsParams = this.viewModel.params, buyType = BuyType.QUICK_ORDER))
            }
            5 -> {
                // This branch expects a nested shape, Pair(Pair(intent, viewState), params), so
                // the purchase params come from the flow value rather than from viewModel.params.
                val (event, params) = value as Pair<*, *>
                val (intent, viewState) = event as Pair<*, *>
                val data = (viewState as ProductDetailViewState).contentState.data
                val product = data?.oldProduct
                if (product != null) {
                    val discountCode = (intent as ProductDetailIntent.OnCashbackClicked).productCashback.params.discountCode
                    // Both a product and a cashback discount code are required; if either is null,
                    // nothing is emitted.
                    if (discountCode != null) {
                        this.viewModel.buyRouter.also{  }
                        this.collector.emit(
                            BuyProduct(
                                product = product,
                                quantity = 1,
                                productDetailsParams = params as ProductDetailParams,
                                buyType = BuyType.BUY,
                                discountCode = discountCode
                            )
                        )
                    }
                }
            }
            6 -> {
                val (_, viewState) = value as Pair<*, *>
                // The flag is read before the product check, so it is queried even when nothing
                // ends up being shared.
                val isCalmeVanPromoTextSharingEnabled = this.viewModel.featureFlags.isEnabled("isCalmeVanPromoTextSharingEnabled")
                val product = (viewState as ProductDetailViewState).contentState.data?.oldProduct
                if (product != null) {
                    val url = product.shareUrl
                    // A product without a shareUrl produces no share. With the flag on, the URL is
                    // inserted into the localized sentFromCalmeVanText template; with it off, the
                    // bare URL is shared.
                    if (url != null) this.collector.emit(
                        ShareCommand(
                            params =
                                if (isCalmeVanPromoTextSharingEnabled) ShareCommand.Params.PreformattedText(
                                    pretext = LocalizedTextList(ShareStrings.sentFromCalmeVanText, listOf(LocalizedText.create(url)))
                                )
                                else ShareCommand.Params.Url(url = url)
                        )
                    )
                }
            }
            7 -> {
                // The id comes from the nested product inside oldProduct; a null at any step means
                // no reviews command is emitted.
                val product = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data?.oldProduct?.product

                val reviewsParentProductId = product?.id
                // The reviews params come from the view model's productSource, using this product
                // id as the reviews parent id.
                if (reviewsParentProductId != null) this.collector.emit(this.viewModel.productSource.reviewsParamsUseCaseRerouter(reviewsParentProductId = reviewsParentProductId))
            }
            8 -> {
                val (_, viewState) = value as Pair<*, *>
                val data = (viewState as ProductDetailViewState).contentState.data
                // The model URL is read through its own safe-call chain, so a missing gallery or
                // model leaves it null even when data is present.
                val modelDataUrl = viewState.contentState.data?.galleryInfo?.threeDimensionalModel?.url
                if (data != null) {
                    val productDetail = data.productDetail
                    if (modelDataUrl != null) {
                        // The analytics event is tracked before the command is emitted, and only
                        // when both content data and a model URL exist.
                        this.viewModel.analyticsProvider.trackEvent(ProductDetailAnalyticsEvent.ThreeDimensionalModelClick(productDetail.id.toString(), productDetail.name))
                        val productName = productDetail.name
                        this.collector.emit(
                            ThreeDimensionalModelParams(
                            modelDataUrl = modelDataUrl,
                                name = productName,
                                productShareUrl = data.oldProduct!!.shareUrl
                            )
                        )
                    }
                }
            }
            9 -> {
                val (intent, viewState) = value as Pair<*, *>
                val data = (viewState as ProductDetailViewState).contentState.data
                val galleryInfo = data?.galleryInfo
                if (galleryInfo != null) {
                    // The image group is marked selected, so the gallery opens on the product
                    // images. listOfNotNull drops a missing 3D model or user photo group.
                    this.collector.emit(
                        OpenGalleryCommand(
                        featureFlags = this.viewModel.featureFlagSource.featureFlagRepositorySource,
                            groups = GalleryGroups(
                                groups = listOfNotNull(
                                    galleryInfo.imageUrls.copy(selected = true),
                                    galleryInfo.threeDimensionalModel,
                                    galleryInfo.userPhotos?.copy(selected = false)
                                ),
                                initialPage = galleryInfo.imageUrls.images.indexOf((intent as ProductDetailIntent.OnImageClicked).imageUrl)
                            )
                        )
                    )
                }
            }
            10 -> {
                val contentState = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data
                val galleryInfo = contentState?.galleryInfo
                // Unlike the image-click branch, this selects the user photo group and passes no
                // initialPage. With no userPhotos, the image group stays in the list but
                // unselected.
                if (galleryInfo != null) this.collector.emit(
                    OpenGalleryCommand(
                        featureFlags = this.viewModel.featureFlagSource.featureFlagRepositorySource,
                        groups = GalleryGroups(
                            groups = listOfNotNull(
                                galleryInfo.imageUrls.copy(selected = false),
                                galleryInfo.threeDimensionalModel,
                                galleryInfo.userPhotos?.copy(selected = true)
                            )
                        )
                    )
                )
            }
            else -> {
                // Any caseIndex other than 0 to 10 lands here, so a bad index is treated as a
                // regular buy rather than rejected.
                val data = ((value as Pair<*, *>).second as ProductDetailViewState).contentState.data
                if (data != null) {
                    val product = data.oldProduct
                    val hooks = data.hooks
                    // A regular buy needs both oldProduct and hooks. The product's own services
                    // are passed along with a fixed quantity of 1.
                    if (product != null && hooks != null) {
                        this.viewModel.buyRouter.also{  }
                        this.collector.emit(BuyProduct(product = product, quantity = 1, productDetailsParams = this.viewModel.params, buyType = BuyType.BUY, hooks = hooks, services = product.services))
                    }
                }
            }
        }
    }
}
