/*
 * Turns a UiMarker holding loaded shopping lists into one holding ShoppingListTab values, joining
 * each full list's products with the cart amounts passed in. Loading and ErrorState markers pass
 * straight through, and a ConfirmIntent is unwrapped, mapped list by list and rewrapped. Titles
 * for list types 1 and 14 come from the parent's stringResolver, while other types keep their own
 * name.
 */
package app.flow.continuation3

import app.cache.KeyedItemList
import app.localization2.ListStrings
import app.mvi.ConfirmIntent
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorState
import app.mvi.LoadingStateMarker
import app.mvi.SuccessResult
import app.mvi.UiMarker
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab

// Combines the loaded shopping lists with the amounts in the cart into tabs.
// Uses the parent's `stringResolver` for the titles of the built-in lists.
class ShoppingListTabsMapper(
    private val parent: ShoppingListTabsRepository,
) {
    suspend operator fun invoke(
        state: UiMarker,
        cartItems: List<AmountInCart>,
    ): UiMarker {
        // Any marker other than these three kinds throws NoWhenBranchMatchedException instead of
        // passing through.
        return when (state) {
            is LoadingStateMarker, is ErrorState -> state
            is ConfirmIntent -> {
                // Unchecked cast: a payload that is not a List fails here with ClassCastException,
                // but elements of the wrong type only fail later when read.
                val shoppingLists = state.value as List<ShoppingList>
                val stringResolver = parent.stringResolver
                val tabs = shoppingLists.map { list ->
                    val id = list.id
                    val name = when (list.type) {
                        1 -> stringResolver.resolve(ListStrings.favoritesTitle)
                        14 -> stringResolver.resolve(ListStrings.savedForLater)
                        else -> list.name
                    }
                    val isEditable = list.canModify
                    // Type 1 is never deletable, even when canModify is true, so type 1 with
                    // canModify true gives an editable but non-deletable tab.
                    val isDeletable = list.canModify && list.type != 1
                    // Remove-all is disabled only for types 1, 7 and 8, and every other type, 14
                    // included, allows it.
                    val removeAllEnabled = list.type !in listOf(
                        1,
                        7,
                        8,
                    )
                    // Shared needs both URLs to be set, so if only one is non-null isShared is
                    // false but that URL is still passed to the tab.
                    val isShared = list.shareUrlCanModify != null &&
                        list.shareUrlCannotModify != null
                    val shareUrlExtended = list.shareUrlCanModify
                    val shareUrlBasic = list.shareUrlCannotModify
                    // Preview lists carry no products and get PrilaNorEmpty, only Full lists build
                    // a product list, and any other subtype throws.
                    val dataHolder: DataHolder<*> = when (list) {
                        is ShoppingList.Preview -> PrilaNorEmpty
                        is ShoppingList.Full -> {
                            // Each product copy takes the entry's canBuy value in place of the
                            // product's own flag.
                            val productsWithAmount = list.items.map { productEntry ->
                                val productWithAvailability = productEntry.copy(
                                    product = productEntry.product.copy(
                                        canBuy = productEntry.canBuy,
                                    ),
                                )
                                // This is a linear scan per product. The first cart entry with a
                                // matching commodityId wins, and if none matches a default
                                // AmountInCart() is used.
                                val amountInCart = cartItems.firstOrNull {
                                    it.commodityId == productEntry.product.id
                                } ?: AmountInCart()
                                ShoppingListProductWithAmount(productWithAvailability, amountInCart)
                            }
                            SuccessResult(
                                KeyedItemList<ShoppingListProductWithAmount>(
                                    items = productsWithAmount,
                                    registrar = null,
                                    key = IdentityMapper,
                                )
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Arguments are positional, so their order must match ShoppingListTab's
                    // constructor parameters.
                    ShoppingListTab(
                        name,
                        id,
                        isEditable,
                        isDeletable,
                        removeAllEnabled,
                        isShared,
                        shareUrlExtended,
                        shareUrlBasic,
                        dataHolder,
                    )
                }
                // Tabs keep the order of the incoming shopping lists.
                ConfirmIntent(tabs)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
