/*
 * Closed set of page types, plus a companion TAG string constant.
 */
package cz.pridador.base.api.chat.api.model.data

public enum class ChatPageType {
    /**
     * Constants are declared in this order, so each ordinal follows its position, with Other last.
     */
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
    Other;

    public companion object {
        public const val TAG: String = "ChatPageType"
    }
}
