/*
 * Converts each value an upstream flow delivers into a downstream emission, using a mapping chosen
 * once by the integer kind passed at construction. Every call to emit casts the incoming value to
 * the type its kind expects, derives a result, and forwards it to the wrapped collector, so a
 * value of the wrong type fails with a ClassCastException before anything is emitted. Many kinds
 * expect a Pair whose first element is a specific OrderIntent subtype and read only that element.
 * Others take product, cart, user or state objects directly. Some kinds act as filters and emit
 * nothing for values that do not match.
 */
package app.order.flow

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.ConfirmIntent
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.mvi.LoadState
import app.mvi.toUiState
import app.navigation.effects.OrderAnalyticsParams
import app.navigation.effects.OrdersState
import app.navigation.effects.PurchasedGoodsState
import app.navigation.effects.Search
import app.productdetail4.SuccessState
import app.productdetail4.ViewState
import app.resource.LabelFactory
import app.texts2.LocalizedStrings
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.catalog.api.model.data.BuyerInfo
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.viewmodel.orders.OrderIntent
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLix
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader
import cz.pridador.base.lib.product.detail.model.general.data.ProductDiscussions
import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorIntent

/**
 * Maps each collected value to a downstream emission; [kind] selects which mapping is applied.
 */
class OrderIntentMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    // The source argument is not used.
    constructor(
        downstream: FlowCollector<Any?>,
        @Suppress("UNUSED_PARAMETER") source: Any?,
        kind: Int,
    ) : this(downstream, kind)

    /**
     * Each call emits at most one value downstream and holds no state between calls, so calls do
     * not depend on one another.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads only the intent in the Pair's first element and ignores the second.
                val event = value as Pair<*, *>
                val intent = event.first as OrderIntent.OnOrderItemAppeared
                downstream.emit(
                    OrderAnalyticsParams(
                        orderId = intent.orderId,
                        partNumber = intent.partNumber,
                    ),
                )
            }

            1 -> {
                // Kinds 1 to 5 each cast the first element to their own intent type and forward
                // its action unchanged.
                val action = ((value as Pair<*, *>).first as OrderIntent.OnActionClicked).action
                downstream.emit(action)
            }

            2 -> {
                val action = ((value as Pair<*, *>).first as OrderIntent.OnMapActionClicked).action
                downstream.emit(action)
            }

            3 -> {
                val action = ((value as Pair<*, *>).first as OrderIntent.OnCourierTrackingClicked).action
                downstream.emit(action)
            }

            4 -> {
                val action = ((value as Pair<*, *>).first as OrderIntent.OnQrPaymentClicked).action
                downstream.emit(action)
            }

            5 -> {
                val action = ((value as Pair<*, *>).first as OrderIntent.OnDocumentClicked).action
                downstream.emit(action)
            }

            6 -> {
                // Forwards the navigation reference as it is, without wrapping it.
                val ref = ((value as Pair<*, *>).first as OrderIntent.OnNavigationClicked).navigationReference
                downstream.emit(ref)
            }

            7 -> {
                // Forwards the intent's value as it is.
                val hide = ((value as Pair<*, *>).first as OrderIntent.OnHideCancelledChanged).value
                downstream.emit(hide)
            }

            8 -> {
                val hide = ((value as Pair<*, *>).first as OrderIntent.OnHideCancelledChanged).value
                downstream.emit(hide)
            }

            9 -> {
                // Unlike the neighbouring kinds, kind 9 receives a bare OrderType rather than a
                // Pair, and emits the matching state built with true.
                when (value as OrderType) {
                    OrderType.ORDERS -> downstream.emit(OrdersState(true))
                    OrderType.PURCHASED_GOODS -> downstream.emit(PurchasedGoodsState(true))
                }
            }

            10 -> {
                // Uses the same mapping from order type to state as kind 9, but builds the state
                // with false and takes the type from the intent.
                val orderType = ((value as Pair<*, *>).first as OrderIntent.OnSwitchOrderItemsInvoked).orderType
                when (orderType) {
                    OrderType.ORDERS -> downstream.emit(OrdersState(false))
                    OrderType.PURCHASED_GOODS -> downstream.emit(PurchasedGoodsState(false))
                }
            }

            11 -> {
                // Acts as a filter: the whole Pair is forwarded unchanged when its first element
                // is an OnSearched intent, and nothing is emitted otherwise.
                if ((value as Pair<*, *>).first is OrderIntent.OnSearched) {
                    downstream.emit(value)
                }
            }

            12 -> {
                val event = value as Pair<*, *>
                val intent = event.first as OrderIntent.OnSearched
                val state = event.second as OrderViewState
                // The check uses trimmed text, so whitespace-only input counts as empty, but
                // Search receives the untrimmed text. For example, "  " falls back to the selected
                // order type's state built with false, while "tv " emits Search with "tv ".
                val nav: Any = if (intent.text.trim().isNotEmpty()) {
                    Search(term = intent.text)
                } else {
                    when (state.selectedOrderType) {
                        OrderType.ORDERS -> OrdersState(false)
                        OrderType.PURCHASED_GOODS -> PurchasedGoodsState(false)
                    }
                }
                downstream.emit(nav)
            }

            13 -> {
                val products = value as DetailProductListProducts
                val groups = ArrayList<DetailProductListProductsGroup>()
                // Keeps only groups that have products, in their original order. If every group is
                // empty, ConfirmIntent carries a copy with an empty group list.
                for (group in products.value) {
                    if (group.products.isNotEmpty()) groups.add(group)
                }
                downstream.emit(ConfirmIntent(value = products.copy(value = groups)))
            }

            14 -> {
                val holder = value as DataHolder<*>
                // The error and empty cases are rebuilt without any payload. Only a success result
                // is transformed.
                val result: DataHolder<*> = when (holder) {
                    is SuccessResult -> {
                        val buyer = holder.data as BuyerInfo
                        val phone = buyer.phone
                        val name = buyer.name
                        // The prefix is the name followed by a space, or an empty label when there
                        // is no name.
                        val prefix = if (name != null) {
                            LabelFactory.text(name).plus(LabelFactory.text(" "))
                        } else {
                            LabelFactory.text("")
                        }
                        // The label exists only when a phone number is present. With name "A" and
                        // phone "123", it is buyerLabel, then " ", then "A ", then "123".
                        val buyerLabel = buyer.phone?.let { tail ->
                            LocalizedStrings.buyerLabel
                                .plus(LabelFactory.text(" "))
                                .plus(prefix)
                                .plus(LabelFactory.text(tail))
                        }
                        // The raw phone is passed alongside the label, so a null phone yields null
                        // for both.
                        SuccessResult(ProductDetailFeedback(phone, buyerLabel))
                    }

                    is ErrorResult -> ErrorResult()
                    is EmptyDataHolder<*> -> EmptyDataHolder<Nothing>()
                    // PrilaNorEmpty is matched as a single object and passed on as is, while
                    // the error and empty cases are replaced by fresh instances.
                    PrilaNorEmpty -> PrilaNorEmpty
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(result)
            }

            15 -> {
                // A missing rating is treated as 0. The rating is marked visible only when it is
                // strictly greater than 0, so zero or negative ratings are hidden.
                val d = value as ProductDiscussions
                downstream.emit(
                    ProductDetailRatingHeader(
                        rating = d.rating ?: 0f,
                        ratingVisible = (d.rating ?: 0f) > 0f,
                        ratingCount = d.ratedBy,
                    ),
                )
            }

            16 -> {
                // A null cart or null item list emits an empty list rather than null.
                val cart = value as CartContentItems?
                downstream.emit(cart?.items?.map { item -> item.amountInCart } ?: emptyList<Any>())
            }

            17 -> {
                val detail = value as OldProductDetail
                // An audiobook preview wins over an audio track preview. Null and empty strings
                // both count as absent.
                val audioUrl = when {
                    !detail.previewAudiobook.isNullOrEmpty() -> detail.previewAudiobook
                    !detail.previewAudioTrack.isNullOrEmpty() -> detail.previewAudioTrack
                    else -> null
                }
                // Any one of the four ebook preview fields being non-empty is enough.
                val hasEbook = !detail.previewEbookEpub.isNullOrEmpty() ||
                    !detail.previewEbookKindle.isNullOrEmpty() ||
                    !detail.previewEbookPdf.isNullOrEmpty() ||
                    !detail.previewEbookPdfReader.isNullOrEmpty()
                val hasAudiobook = audioUrl != null
                // A player is created only when an audio URL was found, and it starts paused with
                // the play icon.
                val player = audioUrl?.let { url ->
                    MediaPlayerData(
                        url = url,
                        state = MediaPlayerData.State.PAUSED,
                        stateText = LocalizedStrings.playSample,
                        stateIcon = MediaPlayerData.StateIcon.PLAY,
                        canChangeState = true,
                    )
                }
                val preview = ProductPreview(hasEbook, hasAudiobook, player)
                // Emits null instead of a preview when the preview reports neither its ebook part
                // nor its audiobook part as visible.
                downstream.emit(preview.takeIf { it.previewEbookVisible || it.previewAudiobookVisible })
            }

            18 -> {
                // A null list emits null. Promos with count 1 or less pass through unchanged.
                // Count 3 with name "Pen" and price "10" gives "3x Pen" and "3x 10", and a null
                // price becomes "3x ".
                val promos = value as List<ProductPromo>?
                downstream.emit(
                    promos?.map { promo ->
                        if (promo.count <= 1) promo
                        else promo.copy(
                            name = "%sx %s".format(promo.count.toString(), promo.name),
                            price = "%sx %s".format(promo.count.toString(), promo.price ?: ""),
                        )
                    },
                )
            }

            19 -> {
                // A null user emits null.
                val authUser = value as AuthUserWeb?
                downstream.emit(authUser?.subscriptionType)
            }

            // Wraps the Boolean in SuccessState, so a non-Boolean value fails the cast.
            20 -> downstream.emit(SuccessState(value as Boolean))
            21 -> {
                // Builds the same list of in-cart amounts as kind 16, including the empty list for
                // a null cart or null items.
                val cart = value as CartContentItems?
                downstream.emit(cart?.items?.map { item -> item.amountInCart } ?: emptyList<Any>())
            }

            // Conversion is left entirely to toUiState.
            22 -> downstream.emit((value as LoadState).toUiState())
            23 -> {
                val marker = value as UiMarker
                // Any marker that is not a ConfirmIntent becomes an empty list. A ConfirmIntent
                // whose value is not a List fails the cast.
                downstream.emit(if (marker is ConfirmIntent) marker.value as List<*> else emptyList<Nothing>())
            }

            // Emits true only for a SuccessState whose enabled is true. Any other ViewState emits
            // false.
            24 -> downstream.emit((value as ViewState as? SuccessState)?.enabled == true)
            // Kinds 25 to 27 check the type by casting and forward the value, with kind 27 wrapped
            // in SuccessResult.
            25 -> downstream.emit(value as List<*>)
            26 -> downstream.emit(value as ProductVariants)
            27 -> downstream.emit(SuccessResult(value as ProductDetailGalsaLix))
            28 -> {
                val marker = value as UiMarker
                val confirm = marker as? ConfirmIntent
                // Nothing is emitted for markers that are not a ConfirmIntent or that carry a null
                // value.
                val items = confirm?.value as List<*>?
                if (items != null) {
                    downstream.emit(items)
                }
            }

            else -> {
                // Catches every kind outside 0 to 28, including negative kinds. The Pair is
                // forwarded unchanged only when its first element is OnViewInitialized.
                val event = value as Pair<*, *>
                if (event.first is LogoutInterceptorIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
        }
    }
}
