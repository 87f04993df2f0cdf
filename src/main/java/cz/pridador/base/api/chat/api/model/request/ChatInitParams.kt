/*
 * Describes the page a chat is opened from, so that a chat start request can carry that page's
 * context. Each page kind is one serializable subtype of a sealed interface: pages with no context
 * are data objects, and pages tied to an entity are data classes that carry its id. The interface
 * derives the matching page type from the subtype. Its toRequest method wraps the instance in a
 * request and turns a null new-session flag into false.
 */
package cz.pridador.base.api.chat.api.model.request

import cz.pridador.base.api.chat.api.model.data.ChatPageType
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed and serializable, kotlinx.serialization handles it
 * polymorphically: each subtype is encoded as its own variant, and decoding picks the subtype
 * again.
 */
@Serializable
public sealed interface ChatInitParams {
    /**
     * Worked out from the subtype on every read, with no backing field. For example,
     * ClaimDetail("42") yields ChatPageType.ClaimDetail. The when has no else branch, so any new
     * subtype must get a branch here or the code won't compile.
     */
    public val pageType: ChatPageType
        get() = when (this) {
            is ActionCategory -> ChatPageType.ActionCategory
            is CalmeVan -> ChatPageType.CalmeVan
            is Article -> ChatPageType.Article
            is BackOfficeOther -> ChatPageType.BackOfficeOther
            is Buyout -> ChatPageType.Buyout
            is Category -> ChatPageType.Category
            is ClaimDetail -> ChatPageType.ClaimDetail
            is ClaimList -> ChatPageType.ClaimList
            is ContactForm -> ChatPageType.ContactForm
            is CrossSell -> ChatPageType.CrossSell
            is HomePage -> ChatPageType.HomePage
            is LocalPage -> ChatPageType.LocalPage
            is NewClaim -> ChatPageType.NewClaim
            is OrderDetail -> ChatPageType.OrderDetail
            is OrderFive -> ChatPageType.OrderFive
            is OrderList -> ChatPageType.OrderList
            is OrderOne -> ChatPageType.OrderOne
            is OrderThree -> ChatPageType.OrderThree
            is OrderTwo -> ChatPageType.OrderTwo
            is Other -> ChatPageType.Other
            is ProductDetail -> ChatPageType.ProductDetail
            is RecommendedGoods -> ChatPageType.RecommendedGoods
            is SearchResult -> ChatPageType.SearchResult
        }

    // Builds the request that opens a chat for these parameters.
    public fun toRequest(
        message: Message?,
        sessionId: String? = null,
        startNewSession: Boolean? = null
    ): ChatInitParamsRequest = ChatInitParamsRequest(this, startNewSession == true, message, sessionId)

    @Serializable
    public data object CalmeVan : ChatInitParams

    @Serializable
    public data object Article : ChatInitParams

    @Serializable
    public data object BackOfficeOther : ChatInitParams

    @Serializable
    public data object Buyout : ChatInitParams

    /**
     * Null producers and an empty list are separate values, and both survive serialization.
     */
    @Serializable
    public data class Category(
        val producers: List<Int>?,
        override val entityId: String
    ) : ChatInitParams, ParamsWithEntityId

    @Serializable
    public data class ClaimDetail(
        override val entityId: String
    ) : ChatInitParams, ParamsWithEntityId

    @Serializable
    public data object ClaimList : ChatInitParams

    @Serializable
    public data object ContactForm : ChatInitParams

    @Serializable
    public data object CrossSell : ChatInitParams

    @Serializable
    public data object HomePage : ChatInitParams

    @Serializable
    public data object LocalPage : ChatInitParams

    @Serializable
    public data object NewClaim : ChatInitParams

    @Serializable
    public data class OrderDetail(
        override val entityId: String
    ) : ChatInitParams, ParamsWithEntityId

    @Serializable
    public data object OrderFive : ChatInitParams

    @Serializable
    public data object OrderList : ChatInitParams

    @Serializable
    public data object OrderOne : ChatInitParams

    @Serializable
    public data object OrderThree : ChatInitParams

    @Serializable
    public data object OrderTwo : ChatInitParams

    @Serializable
    public data object Other : ChatInitParams

    /**
     * Gives callers one way to read the entity id from any entity-bound page, whatever its
     * concrete subtype. It carries no serialization annotation, so the id is serialized only as a
     * property of each implementing data class.
     */
    public interface ParamsWithEntityId {
        public val entityId: String
    }

    /**
     * Carries the product's id plus the catalog data about it: its categories, SEO prefix,
     * commodity type and code, and an optional manufacturer.
     */
    @Serializable
    public data class ProductDetail(
        override val entityId: String,
        val listCategoryId: List<CategoryId>,
        val seoPrefix: String,
        val commodityType: String,
        val commodityCode: String,
        val manufacturer: String?
    ) : ChatInitParams, ParamsWithEntityId {
        /**
         * Only categoryId is required. The type name and type id may each be null on their own.
         */
        @Serializable
        public data class CategoryId(
            val categoryType: String?,
            val categoryTypeId: Long?,
            val categoryId: Long,
        )
    }

    @Serializable
    public data object RecommendedGoods : ChatInitParams

    @Serializable
    public data object ActionCategory : ChatInitParams

    @Serializable
    public data object SearchResult : ChatInitParams
}
