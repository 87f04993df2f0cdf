/*
 * Works like ShoppingListTabsRepository without cart or string access: flatMapLatest runs
 * DeliveryVariantsStep with argument 0, restarting it for each new upstream value.
 */
package app.flow.continuation3

import app.mvi.Transformer
import app.paging.flow.ShoppingListRepository
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class ShoppingListTabsSource(
    val shoppingListRepository: ShoppingListRepository,
    val userRepository: UserRepository,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return flatMapLatest(DeliveryVariantsStep(this@ShoppingListTabsSource, 0))
    }

}
