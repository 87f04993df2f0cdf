/*
 * Turns upstream product values into homepage actions of the cart view model and emits them
 * downstream; the type number picks the mapping. Type 0 builds the action from the product id
 * alone. Any other number opens the shopping-list picker for a product and time, going through
 * login when the user is not authorized.
 */
package app.cart.flow

import app.navigation.AppActionNavigator
import app.registry.ClassRegistry
import app.shoppinglist.ShoppingListNavigationRouter
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.navigation.command.ShoppingListPickerCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ProductPickerCollector(
    private val downstream: FlowCollector<Any>,
    private val viewModel: CartContentViewModel,
    private val authSession: ShoppingListNavigationRouter,
    private val type: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                val deepId = (value as Product).id
                downstream.emit(viewModel.homepageAction(ClassRegistry.create(authSession, deepId)))
            }
            else -> {
                val deepId = ((value as Pair<*, *>).first as Product).id
                // Any Number is accepted for the time and widened to Long, so both Int and Long
                // upstream values work.
                val time = (value.second as Number).toLong()

                // The router passed as authSession must also be an AppActionNavigator, or this
                // cast throws.
                val isLoggedIn = (authSession as AppActionNavigator).isUserAuthorized()
                val intent: SideEffect = if (isLoggedIn) {
                    ShoppingListPickerCommand(deepId, time)
                } else {
                    // Not signed in: log in first, then continue with the move
                    authSession.loginWithRedirect(deepId, PickerArgs.Move(deepId, time))
                }
                downstream.emit(viewModel.homepageAction(intent))
            }
        }
    }
}
