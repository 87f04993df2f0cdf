/*
 * Groups the cart content with its optional discount section and saved-for-later list, the
 * pending-action and acceptance flags, the discount list and the button info.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.catalog.api.model.data.PromoDiscountInfo
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList

data class CartContentItems(
    val content: CartContent,
    val discount: DiscountSection	?,
    val savedForLater: ShoppingList.Full?,
    val actionsPending: Boolean,
    val acceptance: Boolean,
    val discountList: List<PromoDiscountInfo>?,
    val buttonsInfo: CardContentButtonsInfo
)
