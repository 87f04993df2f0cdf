/*
 * Turns one homepage item from JSON into a typed Kotlin value. The serializer reads the item's
 * "itemType" string, matches it against the ItemType wire values, and decodes the same JSON
 * element with the matching subclass's generated serializer. Each subclass is a plain serializable
 * data holder for one kind of block, such as product lists, banners, categories, article links or
 * navigation.
 */
package cz.pridador.base.lib.homepage.model.response

import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.ProductResponse
import cz.pridador.base.lib.catalog.model.response.SectionResponse
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Because this annotation sits on the class, any property or list element typed LocalTitleResponse
 * is read through the custom serializer below.
 */
@Serializable(
    with = LocalTitleResponse.LocalTitleItemSerializer::class
)
sealed class LocalTitleResponse {

    /**
     * The serializer's type is nullable so that an item with an unrecognised type can be returned
     * as null instead of raising an error.
     */
    object LocalTitleItemSerializer : KSerializer<LocalTitleResponse?> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("LocalTitleResponse") {}

        override fun serialize(encoder: Encoder, value: LocalTitleResponse?) {}

        // Picks the concrete subtype by the "itemType" field; unknown types yield null.
        override fun deserialize(decoder: Decoder): LocalTitleResponse? {
            // Fails with IllegalArgumentException for non-JSON formats, since choosing the subtype
            // requires reading the raw JSON tree.
            require(decoder is JsonDecoder)
            // The whole element is read once, so the type can be inspected first and the same tree
            // then decoded again as the chosen subtype.
            val jsonObject = decoder.decodeJsonElement()
            // jsonObject throws if the item is not a JSON object. When the key is missing the
            // result is null, which falls to the else branch. For example, {"itemType":"carousel",
            // ...} selects CarouselResponse.
            val itemType = jsonObject.jsonObject["itemType"]?.jsonPrimitive?.content

            val serializer = when (itemType) {
                ItemType.PRODUCTS.value -> ProductsResponse.serializer()
                ItemType.CAROUSEL.value -> CarouselResponse.serializer()
                ItemType.SECTIONS.value -> SectionsResponse.serializer()
                ItemType.CATEGORIES.value -> CategoriesResponse.serializer()
                ItemType.HERO_BANNER.value -> HeroBannerResponse.serializer()
                ItemType.DAILY_SLASHER.value -> DailySlashersResponse.serializer()
                ItemType.OTHERS_PURCHASED.value -> OthersPurchasedResponse.serializer()
                ItemType.ARTICLE_LINK.value -> ArticleLinkResponse.serializer()
                ItemType.NAVIGATION.value -> NavigationResponse.serializer()
                else -> null
            }

            // The element still contains "itemType", which no subtype declares, so this step
            // relies on the decoder's Json instance accepting keys the class does not declare.
            return if (serializer != null) decoder.json.decodeFromJsonElement(serializer, jsonObject) else null
        }

    }

    /**
     * Wire values are matched exactly and are case-sensitive. A new constant is decoded only after
     * a branch is also added to the when in deserialize.
     */
    enum class ItemType(val value: String) {
        SECTIONS("sections"),
        HERO_BANNER("heroBanner"),
        OTHERS_PURCHASED("othersPurchased"),
        CATEGORIES("categories"),
        PRODUCTS("products"),
        CAROUSEL("carousel"),
        DAILY_SLASHER("dailySlasher"),
        ARTICLE_LINK("articleLink"),
        NAVIGATION("navigation")
    }

    @Serializable
    data class NavigationResponse(
        val categories: NavigationLink,
        val title: String
    ): LocalTitleResponse() {
        /**
         * Wraps a single action, so NavigationResponse.categories holds one link rather than a
         * list.
         */
        @Serializable
        data class NavigationLink (
            val self: AppAction
        )
    }

    @Serializable
    data class ArticleLinkResponse(
        val articleLinkItem: ArticleLink
    ): LocalTitleResponse() {
        @Serializable
        data class ArticleLink(
            val self: AppAction,
            val img: String? = null
        )
    }

    @Serializable
    data class ProductsResponse(
        val commodities: ItemContainerResponse<ProductResponse>,
        val title: String? = null
    ): LocalTitleResponse()

    @Serializable
    data class CarouselResponse(
        val action: AppAction,
        val carousel: ProductsWithTitle?
    ): LocalTitleResponse()

    /**
     * showLoading is true when the key is absent. self fulfils the EntityWithSelfAction contract.
     */
    @Serializable
    data class OthersPurchasedResponse(
        override val self: AppAction,
        val showLoading: Boolean = true,
        val othersPurchased: OthersPurchased?
    ): LocalTitleResponse(), EntityWithSelfAction

    /**
     * Same shape as OthersPurchasedResponse. A missing showLoading again defaults to true.
     */
    @Serializable
    data class HeroBannerResponse(
        override val self: AppAction,
        val showLoading: Boolean = true,
        val banner: BannersResponse?
    ): LocalTitleResponse(), EntityWithSelfAction

    @Serializable
    data class SectionsResponse(
        val sections: ItemContainerResponse<SectionResponse>,
    ): LocalTitleResponse()

    @Serializable
    data class CategoriesResponse(
        val categories: ItemContainerResponse<CategoryItem>
    ): LocalTitleResponse()

    /**
     * Same shape as ProductsResponse, but its container holds DailySlasherResponse items.
     */
    @Serializable
    data class DailySlashersResponse(
        val commodities: ItemContainerResponse<DailySlasherResponse>,
        val title: String? = null
    ): LocalTitleResponse()

}
