/*
 * Adds an action's form through the buy-common repository. When the form's moveToBasket flag is
 * true, it collects the first value of the cart items flow filtered by the form's product id and
 * then refreshes the shopping lists. Every path returns doNothing, so this handler never
 * navigates.
 */
package app.cart.handlers

import actions.ActionHandler
import cartapi.BuyCommonRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import comparison.filterItemExist
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.command.SideEffect.Companion.doNothing
import flows.collectFirst
import app.paging.flow.ShoppingListRepository

internal class AddToBasketHandler(
    private val buyCommonRepository: BuyCommonRepository,
    private val cartItemsRepository: CartItemsRepository,
    private val shoppingListRepository: ShoppingListRepository,
) : ActionHandler {

    override fun getPriority(): Int? = null

    override suspend fun execute(action: AppAction): SideEffect? {
        buyCommonRepository.addFromForm(action.form)
        val form = action.form
        // Only the first integer value named productId counts. If there is none, the handler stops
        // here, but the form has already been added above.
        val productId = form.values.filter { it.name.contentEquals("productId") }
            .filterIsInstance<Value.IntegerValue>().firstOrNull()?.value ?: return doNothing()

        // A missing or non-boolean moveToBasket value also ends the handler without refreshing the
        // shopping lists.
        val removeFromShoppingList = form.values.filter { it.name.contentEquals("moveToBasket") }
            .filterIsInstance<Value.BooleanValue>().firstOrNull()?.value ?: return doNothing()

        if (!removeFromShoppingList) {
            return doNothing()
        }
        // The shopping-list refresh below runs only after this collection returns.
        cartItemsRepository.buildCartItemsFlow().filterItemExist(productId).collectFirst()
        shoppingListRepository.refreshShoppingLists()
        return doNothing()
    }

}
