package app.productdetail.flow

import app.productdetail.continuation.ShowDelayedPaymentData
import app.texts2.LocalizedStrings
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each upstream value according to [caseIndex] and passes the result to [downstream].
 */
internal class ProductDetailFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Picks one branch per call from the fixed caseIndex, so each instance always applies the same
     * rule; most branches expect a Pair and cast its parts, so a value of another shape makes the
     * cast throw instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        // Branches either drop the value, emit something derived from it, or forward it unchanged;
        // nothing is emitted downstream when a required part is null.
        when (caseIndex) {
            0 -> {
                // The first element of the pair is ignored here; only the view state's old product
                // matters, and a state without loaded data emits nothing.
                val (_, state) = value as Pair<*, *>
                val product = (state as ProductDetailViewState).contentState.data?.oldProduct
                if (product != null) downstream.emit(product)
            }
            1 -> {
                val (_, state) = value as Pair<*, *>
                // Emits the media player data as it stands in the state, with no change to its
                // playback state.
                val data = (state as ProductDetailViewState).contentState.data?.productPreview?.mediaPlayerData
                if (data != null) downstream.emit(data)
            }
            2 -> {
                val (_, state) = value as Pair<*, *>
                // Copies the media player data with its state forced to PLAYING and the error
                // message set to the localized request error text; when there is no preview or no
                // player data the safe call yields null and nothing is emitted.
                val data = (state as ProductDetailViewState).contentState.data?.productPreview?.mediaPlayerData
                    ?.copy(
                        state = MediaPlayerData.State.PLAYING,
                        errorMessage = LocalizedStrings.requestError,
                    )
                if (data != null) downstream.emit(data)
            }
            3 -> {
                // Only the intent is read, and it must be OnFeedbackCallClicked; a feedback entry
                // without a phone number emits nothing.
                val (intent, _) = value as Pair<*, *>
                val phone = (intent as ProductDetailIntent.OnFeedbackCallClicked).feedback.phone
                if (phone != null) downstream.emit(phone)
            }
            // Unlike most branches this one always emits, so the pair can carry a null detail when
            // the state has no loaded product; the action comes from the clicked buy action.
            4 -> {
                val (intent, state) = value as Pair<*, *>
                val action = (intent as ProductDetailIntent.OnCommodityBuyActionClicked).buyAction.action
                val detail = (state as ProductDetailViewState).contentState.data?.oldProduct
                downstream.emit(Pair(detail, action))
            }
            5 -> {
                val (_, state) = value as Pair<*, *>
                val vs = state as ProductDetailViewState
                val product = vs.contentState.data?.oldProduct
                // The action is looked up through the same old product, so both values must be
                // present before anything is emitted.
                val action = vs.contentState.data?.oldProduct?.product?.alternativePrice?.footerPriceAction
                if (product != null && action != null) {
                    downstream.emit(Pair(product, action))
                }
            }
            6 -> {
                // Expects a pair of an old product detail and an app action, the same order that
                // case 4 emits, and drops the pair when either side is null.
                val (first, second) = value as Pair<*, *>
                if (first != null && second != null) {
                    downstream.emit(
                        Pair(
                            second as AppAction,
                            InstallmentsCalculatorProductContext(
                                productId = (first as OldProductDetail).product.id,
                                amount = first.minimumAmount.toInt(),
                                showCrossSell = first.product.showCrossSell ?: false,
                            ),
                        ),
                    )
                }
            }
            7 -> {
                val (intent, _) = value as Pair<*, *>
                // An accessory whose product has no onBuyClick emits nothing.
                val onBuyClick = (intent as ProductDetailIntent.OnBuyAccessoryClicked).productListProduct.onBuyClick
                if (onBuyClick != null) downstream.emit(onBuyClick)
            }
            8 -> {
                val (_, state) = value as Pair<*, *>
                val detail = (state as ProductDetailViewState).contentState.data?.oldProduct
                if (detail != null) downstream.emit(detail)
            }
            9 -> {
                val (intent, state) = value as Pair<*, *>
                // The delayed payment info is passed through as received, while the product params
                // are built from the meta of the detail's self link form.
                val raw = (intent as ProductDetailIntent.OnDelayedPaymentClicked).delayedPaymentInfo
                val detail = (state as ProductDetailViewState).contentState.data?.oldProduct
                val self = detail?.self
                // Both the loaded detail and its self link are required; if either is missing the
                // click produces no output.
                if (detail != null && self != null) {
                    downstream.emit(
                        ShowDelayedPaymentData(
                            raw,
                            ProductDetailParams.WithMeta(self.form.meta),
                        ),
                    )
                }
            }
            10 -> {
                // This is the only branch that takes a bare view state instead of a pair.
                val vs = value as ProductDetailViewState
                val detail = vs.contentState.data?.oldProduct
                if (detail != null) {
                    // Falls back to the product id as text when there is no code, so a product
                    // with a null code and id 42 gets the entity id "42".
                    val code = detail.product.code ?: detail.product.id.toString()
                    // Each SEO category becomes a category id built from its type, type id and id;
                    // with no SEO categories the list is empty but the params are still emitted.
                    val categoryIds = detail.seoCategories.map {
                        ChatInitParams.ProductDetail.CategoryId(it.catType, it.catTypeId, it.id)
                    }
                    downstream.emit(
                        ChatInitParams.ProductDetail(
                            entityId = code,
                            listCategoryId = categoryIds,
                            seoPrefix = detail.commodityPrefixName ?: detail.product.name,
                            commodityType = detail.productType.name,
                            commodityCode = detail.product.code ?: detail.product.id.toString(),
                            manufacturer = detail.producerName,
                        ),
                    )
                }
            }
            11 -> {
                // From here on each branch forwards the whole pair untouched only when its first
                // element is the named shopping list intent; all other pairs are dropped.
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnProductMoveClicked) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnProductDeleteClicked) {
                    downstream.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnNameChanged) {
                    downstream.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnEmptyListActionClicked) {
                    downstream.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnBuyAllClicked) {
                    downstream.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnBottomNavigationClicked) {
                    downstream.emit(value)
                }
            }
            18 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnProductClicked) {
                    downstream.emit(value)
                }
            }
            19 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnAvailabilityClicked) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnSwitchSelectedInvoked) {
                    downstream.emit(value)
                }
            }
            21 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            22 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnLoginClicked) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnRegisterClicked) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnDeleteConfirmed) {
                    downstream.emit(value)
                }
            }
            25 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnShareModifiableClicked) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnShareUnmodifiableClicked) {
                    downstream.emit(value)
                }
            }
            27 -> {
                // Matches the same intent type as case 11, so an instance with either index
                // forwards the same pairs.
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnViewRestarted) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Any caseIndex not listed above, including negative values and values above 28,
                // lands here and forwards only OnShoppingListSelected pairs.
                if ((value as Pair<*, *>).first is ShoppingListIntent.OnShoppingListSelected) {
                    downstream.emit(value)
                }
            }
        }
    }
}
