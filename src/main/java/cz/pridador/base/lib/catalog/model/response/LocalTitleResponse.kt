/*
 * Models the items of a local title payload as a sealed hierarchy and decodes each JSON item into
 * one of nine variants, chosen by its "itemType" string. The serializer attached to the sealed
 * class reads the item as a JSON object and matches that string against the ItemType values. It
 * then decodes the same object with the chosen variant's generated serializer. Adding a variant
 * takes a subclass, an ItemType entry and a branch in the when.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle
import cz.pridador.base.lib.homepage.model.response.BannersResponse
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
 * The attached serializer is typed LocalTitleResponse?, so an item with a missing or unrecognised
 * itemType yields null instead of an exception.
 */
@Serializable(with = LocalTitleResponse.LocalTitleItemSerializer::class)
sealed class LocalTitleResponse {

    /**
     * The showLoading default of true applies only when the key is absent from the JSON; banner
     * has no default and may be null.
     */
    @Serializable
    data class HeroBannerResponse(
        override val self: AppAction,
        val showLoading: Boolean = true,
        val banner: BannersResponse?,
    ): LocalTitleResponse(), EntityWithSelfAction

    @Serializable
    data class CategoryGuideSectionResponse(
        override val self: AppAction,
        val showLoading: Boolean = true,
        val categoryGuide: CategoryGuideResponse?,
    ): LocalTitleResponse(), EntityWithSelfAction

    @Serializable
    data class SectionsResponse(
        val sections: ItemContainerResponse<SectionResponse>,
    ): LocalTitleResponse()

    @Serializable
    data class NewsPreviewSectionResponse(
        override val self: AppAction,
        val showLoading: Boolean = true,
        val newsPreview: NewsPreviewResponse?
    ): LocalTitleResponse(), EntityWithSelfAction

    @Serializable
    data class CategoriesResponse(
        val categories: ItemContainerResponse<CategoryItem>
    ): LocalTitleResponse()

    @Serializable
    data class ProductsResponse(
        val commodities: ItemContainerResponse<ProductResponse>,
        val title: String? = null,
    ): LocalTitleResponse()

    @Serializable
    data class CarouselResponse(
        val action: AppAction,
        val carousel: ProductsWithTitle?
    ): LocalTitleResponse()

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
    data class NavigationResponse(
        val categories: NavigationLink,
        val title: String,
    ): LocalTitleResponse() {
        @Serializable
        data class NavigationLink(
            val self: AppAction
        )
    }

    /**
     * Matching is exact and case-sensitive on value, not on the constant name: CATEGORY_GUIDE
     * expects "guide", so "categoryGuide" would decode to null.
     */
    enum class ItemType(val value: String) {
        SECTIONS("sections"),
        HERO_BANNER("heroBanner"),
        CATEGORIES("categories"),
        PRODUCTS("products"),
        CAROUSEL("carousel"),
        ARTICLE_LINK("articleLink"),
        NAVIGATION("navigation"),
        NEWSPREVIEW("newsPreview"),
        CATEGORY_GUIDE("guide");
    }

    // Picks the concrete response type from the "itemType" field; unknown types decode to null.
    object LocalTitleItemSerializer: KSerializer<LocalTitleResponse?> {
        /**
         * The descriptor is only a named class with no elements, since decoding goes through
         * JsonElement rather than field-by-field descriptors.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LocalTitleResponse")

        // Only decoding is supported; nothing is written.
        override fun serialize(encoder: Encoder, value: LocalTitleResponse?) {
        }

        override fun deserialize(decoder: Decoder): LocalTitleResponse? {
            // Fails with IllegalArgumentException when used with a non-JSON format, because the
            // element-based decoding below needs JsonDecoder.
            require(decoder is JsonDecoder)
            val jsonObject = decoder.decodeJsonElement()
            // jsonObject throws if the item is an array or primitive, so only objects reach the
            // lookup.
            val itemTypeJson = jsonObject.jsonObject["itemType"]
            // A JSON null itemType gives the content "null", which matches no branch and ends as
            // null; an object or array value makes jsonPrimitive throw.
            val itemTypeParam = itemTypeJson?.let { it.jsonPrimitive.content }
            val serializer = when (itemTypeParam) {
                ItemType.SECTIONS.value -> SectionsResponse.serializer()
                ItemType.HERO_BANNER.value -> HeroBannerResponse.serializer()
                ItemType.CATEGORIES.value -> CategoriesResponse.serializer()
                ItemType.PRODUCTS.value -> ProductsResponse.serializer()
                ItemType.CAROUSEL.value -> CarouselResponse.serializer()
                ItemType.ARTICLE_LINK.value -> ArticleLinkResponse.serializer()
                ItemType.NAVIGATION.value -> NavigationResponse.serializer()
                ItemType.NEWSPREVIEW.value -> NewsPreviewSectionResponse.serializer()
                ItemType.CATEGORY_GUIDE.value -> CategoryGuideSectionResponse.serializer()
                else -> null
            }
            return serializer?.let {
                // For example, {"itemType":"guide", ...} is decoded here by
                // CategoryGuideSectionResponse's serializer. Reusing decoder.json applies the
                // caller's Json configuration, and the object passed on still contains the
                // itemType key.
                decoder.json.decodeFromJsonElement(it, jsonObject)
            }
        }
    }
}
