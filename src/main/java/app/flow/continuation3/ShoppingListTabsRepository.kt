/*
 * Hands its repositories and string resolver to DeliveryVariantsStep through flatMapLatest, so
 * each new upstream value cancels the flow started for the previous one.
 */
package app.flow.continuation3

import app.mvi.Transformer
import app.paging.flow.ShoppingListRepository
import app.resource.StringResourceResolver
import app.router.auth.UserRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class ShoppingListTabsRepository(
    val shoppingListRepository: ShoppingListRepository,
    val userRepository: UserRepository,
    val cartItemsRepository: CartItemsRepository,
    val stringResolver: StringResourceResolver,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Passes 1 as the step's second argument, where ShoppingListTabsSource passes 0.
        return flatMapLatest(DeliveryVariantsStep(this@ShoppingListTabsRepository, 1))
    }

}
