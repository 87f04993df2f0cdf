/*
 * Reads productId and commodityListType from an action's form and picks one of three paths. It can
 * add the item to cart content and refresh the shopping lists, open the shopping lists screen, or
 * submit the form and refresh the cart. Only the second path navigates.
 */
package app.cart.handlers

import actions.ActionHandler
import cartapi.CacheControl
import cartdata.CartContentRepository
import cz.pridador.base.shoppinglist.navigation.command.ShoppingListsCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import app.form.FormService
import app.paging.flow.ShoppingListRepository
import shoppinglistnavigation.ShoppingListNavigationRouter
import ui.FormSubmitter

internal class CartShoppingListHandler(
    private val formService: FormService,
    private val cartContentRepository: CartContentRepository,
    private val cacheControl: CacheControl,
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListNavigationRouter: ShoppingListNavigationRouter,
) : ActionHandler {

    override fun getPriority(): Int? = null

    override suspend fun execute(action: AppAction): SideEffect? {
        val form = action.form
                val productId = form.values.filter { it.name.contentEquals("productId") }
            .filterIsInstance<Value.IntegerValue>().firstOrNull()?.value

        val commodityListType = form.values.filter { it.name.contentEquals("commodityListType") }
            .filterIsInstance<Value.IntegerValue>().firstOrNull()?.value
        // For example, type 14 with productId 5 adds product 5 using the whole form and returns
        // null. Type 14 without a product id falls through to the submit path.
        if (commodityListType == 14 && productId != null) {
            cartContentRepository.addFormItem(productId, action.form)
            shoppingListRepository.refreshShoppingLists()
            return null
        }
        // It navigates only when both values are absent. Any other combination submits the form.
        if (commodityListType == null && productId == null) {
            return shoppingListNavigationRouter.toShoppingLists()
        }
        FormSubmitter.submitForm(formService, action.form)
        // The cart is refreshed after the form is submitted, never before it.
        cacheControl.refreshCart()
        return null
    }
}
