/*
 * Names the kinds of page the chat can be opened from.
 */
package cz.pridador.base.api.alzee.api.model.data

enum class ChatPageType {
    ProductDetail,
    Category,
    CrossSell,
    RecommendedGoods,
    OrderOne,
    OrderTwo,
    OrderThree,
    OrderFour,
    OrderFive,
    HomePage,
    LocalPage,
    SearchResult,
    Article,
    ActionCategory,
    OrderDetail,
    OrderList,
    ClaimDetail,
    ClaimList,
    NewClaim,
    CalmeVan,
    Buyout,
    ContactForm,
    BackOfficeOther,
    Other,
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * A constant string for use as a log tag.
         */
        const val TAG = "ChatPageType"
    }
}
