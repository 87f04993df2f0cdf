/*
 * Defines a sealed family of analytics events for orders, cart, checkout, wishlist, warranty
 * claims, lockers and bank transfers. Each event fixes the action name, log types and parameters
 * it hands to the AnalyticsEvent base. Simple events carry a flat eventParams map that is built
 * when the instance is created. Richer events add an EventFlag<AnalyticsBridge> whose serialize
 * method builds a SerializedAnalyticsEvent, with its own action name, only when a bridge calls it.
 * Those serializers turn products into maps through two member helpers, using the
 * AddToCartHomepageCarousel object as receiver, and shared name strings sit in a private
 * companion.
 */
package cz.pridador.base.api.analytics.api.model.event

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.AnalyticsOrder
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts

import serialization.EventFlag
import tracking.AnalyticsBridge

/**
 * The base constructor maps its arguments onto AnalyticsEvent: eventName becomes action,
 * eventParams becomes params, eventItems becomes params2, flags becomes serializers and label
 * becomes uniqueKey. The defaults give an event named "no_action" that is logged only to ANALYTICS
 * and has no params, items, flags or label. No subclass in this file passes eventItems or label,
 * so params2 and uniqueKey stay null for every event here. A subclass that adds SCREEN_RECORDING
 * must list ANALYTICS as well, because a passed set replaces the default.
 */
sealed class OrderAnalyticsEvent(
    eventName: String = "no_action",
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    eventParams: Map<String, Any?>? = null,
    eventItems: Map<String, ArrayList<Map<String, Any?>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null,
) : AnalyticsEvent(
        action = eventName,
        logTypes = logTypes,
        params = eventParams,
        params2 = eventItems,
        serializers = flags,
        uniqueKey = label,
    ) {
    /**
     * Purchase passes "no_action" as its base action, and the name "purchase" appears only in the
     * serialized form its flag builds. Because Purchase is a data class, equals and hashCode use
     * only products, order and currency. Two purchases with the same values therefore compare
     * equal, even though each holds its own flag object.
     */
    data class Purchase(
        val products: AnalyticsProducts,
        val order: AnalyticsOrder,
        val currency: String,
    ) : OrderAnalyticsEvent(eventName = "no_action", flags = setOf(object : EventFlag<AnalyticsBridge> {
        /**
         * The flag object is created inside the superclass call and captures the constructor
         * arguments, so serialize reads the values the event was built with. The provider is
         * passed on to the item helper.
         */
        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
            // Order fields map one to one onto transaction_id, value, tax and shipping. Currency
            // is written both here and on every item map, so currency "CZK" yields "currency" to
            // "CZK" at both levels.
            return SerializedAnalyticsEvent(
                action = "purchase",
                params =
                    mapOf(
                        "transaction_id" to order.orderId,
                        "value" to order.orderPrice,
                        "tax" to order.orderVat,
                        "shipping" to order.orderDeliveryPrice,
                        "currency" to currency,
                    ),
                listParams = mapOf("items" to with(AddToCartHomepageCarousel) { products.toOrderProducts(provider, currency) }),
            )
        }
    }))

    /**
     * Both the base action and the serialized action are "add_to_cart". This event also logs to
     * SCREEN_RECORDING, unlike Purchase and RemoveFromCart.
     */
    data class BuyProduct(
        val product: AnalyticsProduct,
        val sourceList: AnalyticsEventSource,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "add_to_cart",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        // toProductMap returns a read-only Map, so toMutableMap copies it into a
                        // new map before the "list" entry is added. A product therefore serializes
                        // to its six item keys plus "list", which makes seven entries.
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "add_to_cart",
                                params =
                                    with(AddToCartHomepageCarousel) { product.toProductMap(provider, currency) }.toMutableMap().apply {
                                        // The value comes from sourceList.type.source. put would
                                        // overwrite an existing "list" key, but toProductMap sets
                                        // none.
                                        put("list", sourceList.type.source)
                                    },
                            )
                    },
                ),
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
        )

    /**
     * The caller supplies value directly; it is not derived from the product's price or quantity.
     */
    data class RemoveFromCart(
        val product: AnalyticsProduct,
        val value: Double,
        val currency: String,
    ) : OrderAnalyticsEvent(eventName = "no_action", flags = setOf(
            object : EventFlag<AnalyticsBridge> {
                // Wrapping the single product in AnalyticsProducts(listOf(product)) lets this
                // event reuse toOrderProducts, so "items" is always a one-element list.
                override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                    SerializedAnalyticsEvent(
                        action = "remove_from_cart",
                        params =
                            mapOf(
                                "currency" to currency,
                                "value" to value,
                            ),
                        listParams = mapOf("items" to with(AddToCartHomepageCarousel) { AnalyticsProducts(listOf(product)).toOrderProducts(provider, currency) }),
                    )
            },
        ))

    /**
     * This singleton holds no per-event state. Besides being an event of its own, it serves as the
     * dispatch receiver through which the serializers in this file reach the internal product
     * helpers.
     */
    data object AddToCartHomepageCarousel : OrderAnalyticsEvent(
        eventName = "add_to_cart_homescreen_carousel",
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    /**
     * The param map is built once, at construction. param_5 is sent only when partNumber is
     * non-null and differs from orderId. For example, orderId "100" with partNumber "100" gives
     * null, while partNumber "100-2" gives "100-2". param_2 is "order_detail" when isDetail is
     * true and "order_listing" otherwise. Null values stay in the map as entries with null values.
     */
    data class ViewOrderInList(
        val orderId: String?,
        val partNumber: String?,
        val isDetail: Boolean,
    ) : OrderAnalyticsEvent(eventParams = mapOf(
            "event_group" to BO_ORDERS,
            "param_2" to if (isDetail) ORDER_DETAIL else ORDER_LISTING,
            "param_5" to if (partNumber != null && partNumber != orderId) partNumber else null,
            "param_6" to orderId,
        ),
        eventName = "view_order",
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    /**
     * Payment and delivery strings pass through unchanged as payment_type and shipping_tier.
     * Unlike the cart and checkout steps, this event attaches no item list.
     */
    data class ViewCheckoutSummary(
        val payment: String,
        val delivery: String,
        val cartValue: Double,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "checkout_summary",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "checkout_summary",
                                params =
                                    mapOf(
                                        "payment_type" to payment,
                                        "shipping_tier" to delivery,
                                        "value" to cartValue,
                                        "currency" to currency,
                                    ),
                            )
                    },
                ),
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
        )

    /**
     * Named arguments make the order of flags and eventName irrelevant. Both the base action and
     * the serialized action are "begin_checkout". cartValue is sent as given and is not summed
     * from the products.
     */
    data class BeginCheckout(
        val cartValue: Double,
        val products: AnalyticsProducts,
        val currency: String,
    ) : OrderAnalyticsEvent(
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        // Items are built per product by toOrderProducts, and each item repeats
                        // the currency passed here.
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "begin_checkout",
                                params =
                                    mapOf(
                                        "value" to cartValue,
                                        "currency" to currency,
                                    ),
                                listParams = mapOf("items" to with(AddToCartHomepageCarousel) { products.toOrderProducts(provider, currency) }),
                            )
                    },
                ),
            eventName = "begin_checkout",
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
        )

    /**
     * The product map itself is the params, so item fields sit at the top level rather than inside
     * an "items" list.
     */
    data class AddToCartFromSaveForLater(
        val product: AnalyticsProduct,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "add_to_cart_from_saved_for_later",
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "add_to_cart_from_saved_for_later",
                                params = with(AddToCartHomepageCarousel) { product.toProductMap(provider, currency) },
                            )
                    },
                ),
        )

    /**
     * This event and SaveForLater use the default ANALYTICS-only log type.
     * AddToCartFromSaveForLater also adds SCREEN_RECORDING.
     */
    data class RemoveFromSaveForLater(
        val product: AnalyticsProduct,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "remove_from_saved_for_later",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "remove_from_saved_for_later",
                                params = with(AddToCartHomepageCarousel) { product.toProductMap(provider, currency) },
                            )
                    },
                ),
        )

    /**
     * Serializes the same product fields as the other save-for-later events, under the action
     * "save_for_later".
     */
    data class SaveForLater(
        val product: AnalyticsProduct,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "save_for_later",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "save_for_later",
                                params = with(AddToCartHomepageCarousel) { product.toProductMap(provider, currency) },
                            )
                    },
                ),
        )

    /**
     * The first positional argument is eventName. discountItems is sent as param_1 as an Int and
     * is not converted to a string.
     */
    data class CartQuantityAvaliable(
        val discountItems: Int,
    ) : OrderAnalyticsEvent("cart_quantity_discount_available", eventParams = mapOf("param_1" to discountItems))

    /**
     * The base action is "no_action" and the serialized action is "add_payment_info". The
     * serialized form carries payment_type alongside the full item list.
     */
    data class AddPaymentInfo(
        val cartValue: Double,
        val payment: String,
        val products: AnalyticsProducts,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "no_action",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "add_payment_info",
                                params =
                                    mapOf(
                                        "value" to cartValue,
                                        "currency" to currency,
                                        "payment_type" to payment,
                                    ),
                                listParams = mapOf("items" to with(AddToCartHomepageCarousel) { products.toOrderProducts(provider, currency) }),
                            )
                    },
                ),
        )

    /**
     * The serialized action is "add_shipping_info", and the delivery argument is sent as
     * shipping_tier. The base action stays "no_action".
     */
    data class AddDeliveryInfo(
        val cartValue: Double,
        val delivery: String,
        val products: AnalyticsProducts,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "no_action",
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "add_shipping_info",
                                params =
                                    mapOf(
                                        "value" to cartValue,
                                        "currency" to currency,
                                        "shipping_tier" to delivery,
                                    ),
                                listParams = mapOf("items" to with(AddToCartHomepageCarousel) { products.toOrderProducts(provider, currency) }),
                            )
                    },
                ),
        )

    /**
     * Both the base action and the serialized action are "view_cart". cartValue is sent as given,
     * next to one item map per product.
     */
    data class OpenCartContent(
        val cartValue: Double,
        val products: AnalyticsProducts,
        val currency: String,
    ) : OrderAnalyticsEvent(
            eventName = "view_cart",
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent =
                            SerializedAnalyticsEvent(
                                action = "view_cart",
                                params =
                                    mapOf(
                                        "value" to cartValue,
                                        "currency" to currency,
                                    ),
                                listParams = mapOf("items" to with(AddToCartHomepageCarousel) { products.toOrderProducts(provider, currency) }),
                            )
                    },
                ),
        )

    /**
     * param_2 is fixed to "order_detail". param_5 is sent exactly as given, even when it is null
     * or equals orderId, unlike the filtering in ViewOrderInList.
     */
    data class ViewOrderDetail(
        val orderId: String?,
        val partNumber: String?,
    ) : OrderAnalyticsEvent(
            eventName = "view_order_detail",
            eventParams =
                mapOf(
                    "event_group" to BO_ORDERS,
                    "param_2" to ORDER_DETAIL,
                    "param_5" to partNumber,
                    "param_6" to orderId,
                ),
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
        )

    /**
     * Each data object is a single shared instance with no params. It logs only to ANALYTICS
     * unless it passes logTypes.
     */
    data object ViewOrderDetailAddAdditionalServices : OrderAnalyticsEvent(
        eventName = VIEW_ORDER_DETAIL_ADD_SERVICE,
    )

    data object CartFinish : OrderAnalyticsEvent(
        eventName = "cart_finish",
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    data object CartChangeQuantity : OrderAnalyticsEvent(
        eventName = "cart_change_quantity",
    )

    /**
     * With named arguments, logTypes can come before eventName.
     */
    data object ViewOrderList : OrderAnalyticsEvent(
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
        eventName = "view_order_list",
    )

    /**
     * Clicking the quick order button logs to SCREEN_RECORDING as well, while viewing it below
     * logs only to ANALYTICS.
     */
    data object ClickQuickOrderButton : OrderAnalyticsEvent(
        eventName = CLICK_FO_BUTTON,
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    data object ViewQuickOrderButton : OrderAnalyticsEvent(
        eventName = VIEW_FO_BUTTON,
    )

    /**
     * orderByType is sent unchanged as param_1.
     */
    data class SearchOrderByClick(
        val orderByType: String,
    ) : OrderAnalyticsEvent(
            eventName = SORT_SEARCH_RESULTS,
            eventParams = mapOf("param_1" to orderByType),
        )

    /**
     * This event has the same shape as SearchOrderByClick and differs only in its event name.
     */
    data class OrderByClickExperimental(
        val orderByType: String,
    ) : OrderAnalyticsEvent(
            eventName = SORT_EXPERIMENTAL,
            eventParams = mapOf("param_1" to orderByType),
        )

    /**
     * A single positional argument fills eventName; every other argument keeps its default.
     */
    data object StartOrderCheckoutClick : OrderAnalyticsEvent(ORDER_COLLECTION)

    data object StartComplaintCheckoutClick : OrderAnalyticsEvent(RMA_PICKUP)

    /**
     * The enum's value string is sent as event_group, not its constant name; PRODUCT_DETAIL sends
     * "product_detail".
     */
    data class ClickTitleLink(
        val group: ClickTitleLinkGroup,
    ) : OrderAnalyticsEvent(
            eventName = CLICK_TITLE_LINK,
            eventParams = mapOf("event_group" to group.value),
        )

    data object OrderDetailMilestonesExpandClick : OrderAnalyticsEvent(
        eventName = CLICK_ORDER_HISTORY,
    )

    data object OrderCancellation : OrderAnalyticsEvent(
        eventName = ORDER_CANCELLATION,
    )

    /**
     * Both warranty events use event_group "bo_warrantyClaims" and send warrantyId as param_6.
     * They differ only in the event name and in param_2, which here is the detail value.
     */
    data class ViewDetailWarrantyClaim(
        val warrantyId: String,
    ) : OrderAnalyticsEvent(
            eventName = VIEW_DETAIL_WARRANTY_CLAIM,
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
            eventParams =
                mapOf(
                    "event_group" to BO_WARRANTY_CLAIM,
                    "param_2" to WARRANTY_LISTING_DETAIL,
                    "param_6" to warrantyId,
                ),
        )

    /**
     * param_2 is the listing value, which tells this event apart from ViewDetailWarrantyClaim.
     */
    data class ViewActiveWarrantyClaim(
        val warrantyId: String,
    ) : OrderAnalyticsEvent(
            eventName = VIEW_ACTIVE_WARRANTY_CLAIM,
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
            eventParams =
                mapOf(
                    "event_group" to BO_WARRANTY_CLAIM,
                    "param_2" to WARRANTY_LISTING,
                    "param_6" to warrantyId,
                ),
        )

    data class ScanValroTec(
        val qrCode: String,
    ) : OrderAnalyticsEvent(
            eventName = SCAN_CHECKOUT_LOCKER,
            eventParams = mapOf("param_1" to qrCode),
        )

    /**
     * The scanned QR content is sent unchanged as param_1, as in ScanValroTec.
     */
    data class ScanComplaintLocker(
        val qrCode: String,
    ) : OrderAnalyticsEvent(
            eventName = SCAN_COMPLAINT_LOCKER,
            eventParams = mapOf("param_1" to qrCode),
        )

    data object ViewCartPersonalCarousel : OrderAnalyticsEvent(
        eventName = VIEW_CART_PERSONAL_CAROUSEL,
    )

    data object ClickCartPersonalCarouselItemDetail : OrderAnalyticsEvent(
        eventName = CLICK_CART_PERSONAL_CAROUSEL_ITEM_DETAIL,
    )

    /**
     * Of the three personal carousel events, only this add-to-cart click also logs to
     * SCREEN_RECORDING.
     */
    data object ClickCartPersonalCerouselAddToCart : OrderAnalyticsEvent(
        eventName = CLICK_CART_PERSONAL_CAROUSEL_ADD_TO_CART,
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    data object ViewOrderAddAdditionalServices : OrderAnalyticsEvent(
        eventName = VIEW_ADD_SERVICE_DIALOG,
    )

    data object ClickOpenOrderAddAdditionalServices : OrderAnalyticsEvent(
        eventName = CLICK_ORDER_DETAIL_ADD_SERVICE,
    )

    data object ClickConfirmOrderAddAdditionalServices : OrderAnalyticsEvent(
        eventName = CLICK_ADD_SERVICE_DIALOG_CONFIRMATION,
    )

    data object ViewDeliveryReservation : OrderAnalyticsEvent(
        eventName = VIEW_DELIVERY_TIME_UPDATE,
    )

    /**
     * Completing a quick order logs to SCREEN_RECORDING as well, like clicking the quick order
     * button.
     */
    data object CompleteQuickOrder : OrderAnalyticsEvent(
        eventName = COMPLETE_FO,
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    /**
     * Only product ids are sent, with no prices, names or currency.
     */
    data class AddToFavorite(
        val productIds: List<String>,
        val listName: String?,
    ) : OrderAnalyticsEvent(
            eventName = "add_to_wishlist",
            logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
            flags =
                setOf(
                    object : EventFlag<AnalyticsBridge> {
                        // Unlike the cart events, the items go inside params rather than
                        // listParams.
                        override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                            // Each id becomes a one-entry map, and the order of productIds is
                            // kept. An empty list gives an empty "items" list.
                            val eventItems: List<Map<String, String>> = productIds.map { mapOf("item_id" to it) }
                            return SerializedAnalyticsEvent(
                                action = "add_to_wishlist",
                                params =
                                    mutableMapOf<String, Any>("items" to eventItems).apply {
                                        // The map is typed Map<String, Any>, which allows no null
                                        // values, so "list" is added only when a name exists. For
                                        // example, ids ["a","b"] with a null list name give params
                                        // holding only "items".
                                        if (listName != null) {
                                            put("list", listName)
                                        }
                                    },
                            )
                        }
                    },
                ),
        )

    /**
     * All five bank transfer events share this shape: the source enum's string is sent as param_1,
     * so DETAIL sends "order_detail".
     */
    data class BankTransferPaymentShow(
        val source: BankTransferSource,
    ) : OrderAnalyticsEvent(
            eventName = BANK_TRANSFER_PAYMENT_SHOW,
            eventParams = mapOf("param_1" to source.source),
        )

    data class BankTransferPaymentClick(
        val source: BankTransferSource,
    ) : OrderAnalyticsEvent(
            eventName = BANK_TRANSFER_PAYMENT_CLICK,
            eventParams = mapOf("param_1" to source.source),
        )

    data class BankTransferQrCodeClick(
        val source: BankTransferSource,
    ) : OrderAnalyticsEvent(
            eventName = BANK_TRANSFER_QR_CODE_CLICK,
            eventParams = mapOf("param_1" to source.source),
        )

    data class BankTransferDetailsShow(
        val source: BankTransferSource,
    ) : OrderAnalyticsEvent(
            eventName = BANK_TRANSFER_DETAILS_SHOW,
            eventParams = mapOf("param_1" to source.source),
        )

    data class BankTransferDetailsCopyClick(
        val source: BankTransferSource,
    ) : OrderAnalyticsEvent(
            eventName = BANK_TRANSFER_DETAILS_COPY_CLICK,
            eventParams = mapOf("param_1" to source.source),
        )

    // Nested events call these helpers with AddToCartHomepageCarousel as receiver, since they keep no state.
    internal fun AnalyticsProduct.toProductMap(
        provider: AnalyticsBridge,
        currency: String,
    ): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            // Every item map holds these six keys, including a per-item currency. categoryId is
            // turned into text with toString, and the HashMap keeps no key order.
            put("item_id", code)
            put("item_name", name)
            put("item_category", categoryId.toString())
            put("price", price)
            put("quantity", quantity)
            put("currency", currency)
        }

    /**
     * Maps each product through toProductMap in list order and collects the results into an
     * ArrayList. An empty product list yields an empty list.
     */
    internal fun AnalyticsProducts.toOrderProducts(
        provider: AnalyticsBridge,
        currency: String,
    ): ArrayList<Map<String, Any?>> = products.map { it.toProductMap(provider, currency) }.toCollection(ArrayList())

    /**
     * Each constant carries the string that the bank transfer events send as param_1.
     */
    enum class BankTransferSource(
        val source: String,
    ) {
        DETAIL("order_detail"),
        ORDER("order5"),
        LIST("order_list"),
    }

    /**
     * value is the string sent as event_group by ClickTitleLink.
     */
    enum class ClickTitleLinkGroup(val value: String) {
        PRODUCT_DETAIL("product_detail"),
    }

    /**
     * Each case pairs with the lowercase string held in source.
     */
    enum class ExploreCalmeVanDiscountsSource(
        val source: String,
    ) {
        MORE("more"),
        CATEGORY("category"),
    }

    /**
     * Private to this sealed class, so only code nested in it can read these constants. Several
     * hold the same text as literals written directly in the events above. Editing a constant
     * changes only the events that refer to it by name.
     */
    private companion object {
        const val LIST = "list"
        const val PARAM_5 = "param_5"
        const val PARAM_6 = "param_6"
        const val ORDER_DETAIL = "order_detail"
        const val ORDER_LISTING = "order_listing"
        const val CHECKOUT_SUMMARY = "checkout_summary"
        const val VIEW_CART_PERSONAL_CAROUSEL = "view_cart_persn_crousel"
        const val CLICK_CART_PERSONAL_CAROUSEL_ITEM_DETAIL = "click_cart_persn_crousel_item_detail"
        const val CLICK_CART_PERSONAL_CAROUSEL_ADD_TO_CART = "click_cart_persn_crousel_add_to_cart"
        const val VIEW_ORDER_DETAIL_ADD_SERVICE = "view_order_detail_add_service"
        const val ADD_TO_CART_HOMESCREEN_CAROUSEL = "add_to_cart_homescreen_carousel"
        const val CART_FINISH = "cart_finish"
        const val CART_CHANGE_QUANTITY = "cart_change_quantity"
        const val CART_QUANTITY_DISCOUNT_AVAILABLE = "cart_quantity_discount_available"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val BO_ORDERS = "bo_orders"
        const val VALUE_PARAM = "value"
        const val CURRENCY_PARAM = "currency"
        const val SORT_SEARCH_RESULTS = "sort_search_results"
        const val SORT_EXPERIMENTAL = "sort_experimental"
        const val VIEW_FO_BUTTON = "view_fo_button"
        const val CLICK_FO_BUTTON = "click_fo_button"
        const val PAYMENT_TYPE_PARAM = "payment_type"
        const val SHIPPING_TIER_PARAM = "shipping_tier"
        const val ADD_TO_CART_FROM_SAVED_FOR_LATER = "add_to_cart_from_saved_for_later"
        const val REMOVE_FROM_SAVED_FOR_LATER = "remove_from_saved_for_later"
        const val SAVE_FOR_LATER = "save_for_later"
        const val ADD_TO_CART = "add_to_cart"
        const val ORDER_COLLECTION = "order_collection"
        const val RMA_PICKUP = "rma_pickup"
        const val CLICK_TITLE_LINK = "click_title_link"
        const val CLICK_ORDER_HISTORY = "click_order_history"
        const val ORDER_CANCELLATION = "order_cancellation"
        const val BANK_TRANSFER_PAYMENT_SHOW = "bank_transfer_payment_show"
        const val BANK_TRANSFER_PAYMENT_CLICK = "bank_transfer_payment_click"
        const val BANK_TRANSFER_QR_CODE_CLICK = "bank_transfer_qr_code_click"
        const val BANK_TRANSFER_DETAILS_SHOW = "bank_transfer_details_show"
        const val BANK_TRANSFER_DETAILS_COPY_CLICK = "bank_transfer_details_copy_click"
        const val BO_WARRANTY_CLAIM = "bo_warrantyClaims"
        const val VIEW_DETAIL_WARRANTY_CLAIM = "view_warrantyClaim_detail"
        const val WARRANTY_LISTING_DETAIL = "warrantyClaim_detail"
        const val WARRANTY_LISTING = "warrantyClaim_listing"
        const val VIEW_ACTIVE_WARRANTY_CLAIM = "view_active_warrantyClaim"
        const val SCAN_CHECKOUT_LOCKER = "scan_checkout_locker_qr"
        const val SCAN_COMPLAINT_LOCKER = "scan_complaint_locker_qr"
        const val VIEW_ADD_SERVICE_DIALOG = "view_add_service_dialog"
        const val CLICK_ADD_SERVICE_DIALOG_CONFIRMATION = "click_add_service_dialog_confirmation"
        const val VIEW_DELIVERY_TIME_UPDATE = "view_delivery_time_update"
        const val COMPLETE_FO = "complete_fo"
        const val CLICK_ORDER_DETAIL_ADD_SERVICE = "click_order_detail_add_service"
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val VIEW_CART = "view_cart"
        const val VIEW_ORDER = "view_order"
        const val VIEW_ORDER_DETAIL = "view_order_detail"
        const val VIEW_ORDER_LIST = "view_order_list"
    }
}
