/*
 * Defines the analytics events fired from the product detail screen as a closed set of nested
 * subtypes, each fixing an event name from the private constants at the bottom and, when it
 * carries data, a parameter map under positional keys such as param_1. Every subtype hands its
 * name, log types, params, extras, flags and screen name through this class's private constructor
 * straight to the AnalyticsEvent constructor. Three events carry their data differently, in an
 * anonymous EventFlag whose serialize builds a SerializedAnalyticsEvent with named keys. The
 * coupon source enum supplies the string sent as a coupon parameter.
 */
package cz.pridador.base.api.analytics.api.model.event

import cz.pridador.base.api.analytics.api.model.ProductAnalyticsEvent
import tracking.AnalyticsBridge
import serialization.EventFlag

/**
 * The constructor is private, so only classes declared inside this body can extend it, and because
 * the class is sealed a `when` over it can list every event below. Subtypes that omit an argument
 * get analytics-only logging, no params, no extras, no flags and no screen name.
 */
sealed class ProductDetailAnalyticsEvent private constructor(
    eventName: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    extras: Map<String, ArrayList<Map<String, Any?>>>? = null,
    eventFlags: Set<EventFlag<*>> = emptySet(),
    screenName: String? = null,
) : AnalyticsEvent(
    eventName,
    logTypes,
    params,
    extras,
    eventFlags,
    screenName
) {
    /**
     * Unlike the other param-based events, this one uses the named key "item_action" rather than a
     * positional key, and its value is the `value` of the wrapped ProductAnalyticsEvent.
     */
    data class ItemDetailActionClick(
        val eventValue: ProductAnalyticsEvent
    ) : ProductDetailAnalyticsEvent(
        ITEM_DETAIL_ACTION_CLICK,
        params = mapOf(
            ITEM_ACTION to eventValue.value,
        ),
    )

    object ClickProductDetailBestPrice : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_BESTPRICE,
    )

    /**
     * categoryId is nullable, so param_1 can be sent as a null entry; the map type allows Any?
     * values.
     */
    data class ClickProductDetailPurchaseOption(
        val categoryId: Int?,
        val type: String
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_PURCHASE_OPTION,
        params = mapOf(
            "param_1" to categoryId,
            "param_2" to type,
        ),
    )

    /**
     * This extends AnalyticsEvent.ScreenViewSource, not ProductDetailAnalyticsEvent, so it is only
     * grouped here and is not one of this sealed class's subtypes in a `when`.
     */
    object ProductDetailScreenSource : AnalyticsEvent.ScreenViewSource("ProductDetail")

    object ClickProductDetailVariants : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_VARIANTS,
    )

    object ClickProductDetailReviews : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_REVIEWS,
    )

    object ClickProductDetailFullParams : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_FULL_PARAMS,
    )

    /**
     * The enum's string goes into param_2, so type 2, source DETAIL and couponCount 3 send
     * param_1=2, param_2="detail", param_3=3.
     */
    data class ViewProductCoupon(
        val type: Int,
        val source: ProductCouponSource,
        val couponCount: Int,
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_COUPON,
        params = mapOf(
            "param_1" to type,
            "param_2" to source.source,
            "param_3" to couponCount
        ),
    )

    object ClickProductDetailPhoto : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_PHOTO,
    )

    object ClickProductDetailFullDescription : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_FULL_DESCRIPTION,
    )

    /**
     * Here categoryId is non-null, unlike in ClickProductDetailPurchaseOption, so param_1 always
     * holds a number.
     */
    data class ViewProductDetailPurchaseOptions(
        val categoryId: Int,
        val type: String
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS,
        params = mapOf(
            "param_1" to categoryId,
            "param_2" to type,
        ),
    )

    /**
     * This and the two events after it each send only the category id as param_1; the event name
     * alone tells them apart.
     */
    data class ViewProductDetailPurchaseOptionsNeo(
        val categoryId: Int
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_NEO,
        params = mapOf(
            "param_1" to categoryId,
        )
    )

    data class ViewProductDetailPurchaseOptionsBuyback(
        val categoryId: Int
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_BUYBACK,
        params = mapOf(
            "param_1" to categoryId,
        )
    )

    data class ViewProductDetailPurchaseOptionsThird(
        val categoryId: Int
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_THIRD,
        params = mapOf(
            "param_1" to categoryId,
        )
    )

    /**
     * Adding SCREEN_RECORDING replaces the default set, so ANALYTICS has to be listed again to
     * keep analytics logging.
     */
    object ClickProductDetailAddToCart : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_ADD_TO_CART,
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    /**
     * Uses the same two log types as ClickProductDetailAddToCart.
     */
    object ClickProductDetailAccessoriesCarouselAddToCart : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_ACCESSORIES_CAROUSEL_ADD_TO_CART,
        logTypes = setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING),
    )

    object ClickProductDetailAccessoriesCarouselOpen : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_ACCESSORIES_CAROUSEL_OPEN,
    )

    /**
     * Both booleans are turned into fixed strings: hasSomePosts=true with
     * isFromDiscussionTab=false sends param_1="open_discussion" and param_2="from_detail".
     */
    data class ClickProductDetailDiscussions(
        val hasSomePosts: Boolean,
        val isFromDiscussionTab: Boolean
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_DISCUSSIONS,
        params = mapOf(
            "param_1" to if (hasSomePosts) OPEN_DISCUSSIONS else OPEN_NEW_POST,
            "param_2" to if (isFromDiscussionTab) FROM_TAB else FROM_DETAIL
        ),
    )

    /**
     * No params map is passed; itemName and itemId reach the output only through the flag's
     * serialize. A data class compares only its constructor properties, so two instances with
     * equal name and id are equal even though each builds its own flag object.
     */
    data class ThreeDimensionalModelClick(
        val itemName: String,
        val itemId: String
    ) : ProductDetailAnalyticsEvent(
        THREE_DIMENSIONAL_MODEL_CLICK,
        eventFlags = setOf(object : EventFlag<AnalyticsBridge> {
            /**
             * The provider argument is not read; the result repeats the event name and maps the
             * captured values to item_name and item_id.
             */
            override fun serialize(
                provider: AnalyticsBridge,
            ) = SerializedAnalyticsEvent(
                THREE_DIMENSIONAL_MODEL_CLICK,
                mapOf(
                    "item_name" to itemName,
                    "item_id" to itemId
                )
            )
        }),

    )

    /**
     * Same shape as ThreeDimensionalModelClick, differing only in the event name written by both
     * the constructor and the flag.
     */
    data class ThreeDimensionalModelAvailable(
        val itemName: String,
        val itemId: String
    ) : ProductDetailAnalyticsEvent(
        THREE_DIMENSIONAL_MODEL_AVAILABLE,
        eventFlags = setOf(object : EventFlag<AnalyticsBridge> {
            override fun serialize(
                provider: AnalyticsBridge,
            ) = SerializedAnalyticsEvent(
                THREE_DIMENSIONAL_MODEL_AVAILABLE,
                mapOf(
                    "item_name" to itemName,
                    "item_id" to itemId
                )
            )
        }),
    )

    /**
     * name may be null, in which case param_1 is sent as a null entry; the edit variant below
     * behaves the same.
     */
    data class ClickProductDetailAvailabilityLink(
        val name: String?
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_AVAILABILITY_LINK,
        params = mapOf(
            "param_1" to name,
        ),
    )

    data class ClickProductDetailAvailabilityEdit(
        val name: String?
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_AVAILABILITY_EDIT,
        params = mapOf(
            "param_1" to name,
        ),
    )

    data class ViewProductDetailBazaarOffer(
        val wearType: String,
    ) : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_BAZAAR_OFFER,
        params = mapOf(
            "param_1" to wearType,
        ),
    )

    /**
     * The string sent is "click_detail_bazaroffer", which does not follow the constant's name, so
     * match on the string when looking up this event.
     */
    data class ClickProductDetailBazaarOffer(
        val wearType: String,
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_BAZAAR_OFFER,
        params = mapOf(
            "param_1" to wearType,
        ),
    )

    object ViewProductDetailServices : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_SERVICES,
    )

    /**
     * serviceId is always present, while categoryId may be null in param_2.
     */
    data class SelectProductDetailService(
        val serviceId: String,
        val categoryId: String?
    ) : ProductDetailAnalyticsEvent(
        SELECT_PRODUCT_DETAIL_SERVICE,
        params = mapOf(
            "param_1" to serviceId,
            "param_2" to categoryId,
        ),
    )

    /**
     * Mirrors ViewProductCoupon without the coupon count, so only type and the source string are
     * sent.
     */
    data class ClickProductCoupon(
        val type: Int,
        val source: ProductCouponSource,
    ) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_COUPON,
        params = mapOf(
            "param_1" to type,
            "param_2" to source.source
        ),
    )

    object ClickProductDetailAccessoriesLinkMore : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_ACCESSORIES_LINK_MORE,
    )

    /**
     * Sends the view_item event with both log types, and serialize adds the product code under
     * item_id; there is no params map.
     */
    data class Product(
        val productCode: String
    ) : ProductDetailAnalyticsEvent(
        VIEW_ITEM,
        logTypes = setOf(
            AnalyticsEvent.LogType.ANALYTICS,
            AnalyticsEvent.LogType.SCREEN_RECORDING
        ),
        eventFlags = setOf(object : EventFlag<AnalyticsBridge> {
            override fun serialize(
                provider: AnalyticsBridge,
            ) = SerializedAnalyticsEvent(
                VIEW_ITEM,
                mapOf("item_id" to productCode)
            )
        })
    )

    /**
     * tabId is forwarded unchanged as param_1.
     */
    data class ClickProductDetailTab(val tabId: String) : ProductDetailAnalyticsEvent(
        CLICK_PRODUCT_DETAIL_TAB,
        params = mapOf("param_1" to tabId)
    )

    object ViewProductDetailBestPrice : ProductDetailAnalyticsEvent(
        VIEW_PRODUCT_DETAIL_BESTPRICE,
    )

    /**
     * The `source` string, not the enum name, is what the coupon events send, so CATALOG goes out
     * as "catalog".
     */
    enum class ProductCouponSource(val source: String) {
        CATALOG("catalog"),
        DETAIL("detail"),
        SEARCH("search"),
    }

    /**
     * Each constant holds a lowercase string; the purchase-option events above take a plain String
     * type, so a caller would pass `type`.
     */
    enum class ProductPurchaseOptionType(val type: String) {
        BUYBACK("buyback"),
        NEO("neo"),
        THIRD("third")
    }


    /**
     * Private, so these names are visible only inside this class and its nested events; the string
     * values, not the constant names, are what gets sent.
     */
    private companion object {
        const val VIEW_ITEM = "view_item"
        const val THREE_DIMENSIONAL_MODEL_AVAILABLE =
            "three_dimensional_model_available"
        const val THREE_DIMENSIONAL_MODEL_CLICK = "three_dimensional_model_click"


        const val CLICK_PRODUCT_DETAIL_ADD_TO_CART = "click_product_detail_add_to_cart"
        /**
         * The sent name shortens part of the constant name to "acs", and so does the carousel open
         * event below.
         */
        const val CLICK_PRODUCT_DETAIL_ACCESSORIES_CAROUSEL_ADD_TO_CART =
            "click_product_detail_acs_buy"
        const val CLICK_PRODUCT_DETAIL_ACCESSORIES_CAROUSEL_OPEN =
            "click_product_detail_acs_open"

        const val CLICK_PRODUCT_DETAIL_ACCESSORIES_LINK_MORE =
            "click_product_detail_accessories_link_more"

        const val CLICK_PRODUCT_DETAIL_PURCHASE_OPTION =
            "click_product_detail_purchase_option"

        const val CLICK_PRODUCT_DETAIL_VARIANTS = "click_product_detail_variants"
        const val CLICK_PRODUCT_DETAIL_REVIEWS = "click_product_detail_reviews"
        const val CLICK_PRODUCT_DETAIL_FULL_PARAMS =
            "click_product_detail_full_params"
        const val CLICK_PRODUCT_DETAIL_TAB = "click_product_detail_tab"

        const val VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS =
            "view_product_detail_purchase_options"
        const val VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_NEO =
            "view_product_detail_purchase_options_neo"
        const val VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_BUYBACK =
            "view_product_detail_purchase_options_buyback"
        const val VIEW_PRODUCT_DETAIL_PURCHASE_OPTIONS_THIRD =
            "view_product_detail_purchase_options_third"

        const val CLICK_PRODUCT_DETAIL_PHOTO = "click_product_detail_photo"

        const val CLICK_PRODUCT_DETAIL_FULL_DESCRIPTION =
            "click_product_detail_full_description"

        const val SELECT_PRODUCT_DETAIL_SERVICE =
            "select_product_detail_service"

        /**
         * Both coupon events use short names ("view_coupon", "click_coupon") with no
         * product_detail part, unlike their constant names.
         */
        const val VIEW_PRODUCT_COUPON = "view_coupon"

        const val CLICK_PRODUCT_DETAIL_DISCUSSIONS =
            "click_product_detail_discussions"
        const val CLICK_PRODUCT_DETAIL_AVAILABILITY_EDIT = "click_product_detail_availability_edit"
        const val CLICK_PRODUCT_DETAIL_AVAILABILITY_LINK = "click_product_detail_availability_link"

        const val CLICK_PRODUCT_COUPON = "click_coupon"

        const val CLICK_PRODUCT_DETAIL_BESTPRICE =
            "click_product_detail_bestprice"

        const val VIEW_PRODUCT_DETAIL_BESTPRICE = "view_product_detail_bestprice"
        const val CLICK_PRODUCT_BAZAAR_OFFER = "click_detail_bazaroffer"
        const val VIEW_PRODUCT_DETAIL_BAZAAR_OFFER = "view_detail_bazaroffer"
        const val VIEW_PRODUCT_DETAIL_SERVICES = "view_product_detail_services"
        const val ITEM_DETAIL_ACTION_CLICK = "item_detail_action_click"
        /**
         * From here on the constants are a parameter key and parameter values used by
         * ItemDetailActionClick and ClickProductDetailDiscussions, not event names.
         */
        const val ITEM_ACTION = "item_action"
        const val OPEN_DISCUSSIONS = "open_discussion"
        const val OPEN_NEW_POST = "open_new_post"
        const val FROM_TAB = "from_tab"
        const val FROM_DETAIL = "from_detail"
    }
}
