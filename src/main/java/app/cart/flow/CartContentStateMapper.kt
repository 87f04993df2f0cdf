package app.cart.flow

import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import navigation.ShoppingListNavigationRouter
import kotlinx.coroutines.flow.Flow

// Builds the use-case state handler; [kind] 0 creates the handler of kind 1, any other kind the handler of kind 0.
class CartContentStateMapper(
    private val viewModel: CartContentViewModel,
    private val stateHolder: ShoppingListNavigationRouter,
    private val kind: Int
) : ((Flow<Any?>) -> UseCaseStateHandler) {
    /**
     * The kinds are crossed on purpose: mapper kind 0 builds handler kind 1, and every other kind
     * builds handler kind 0.
     */
    override fun invoke(scope: Flow<Any?>): UseCaseStateHandler {
        return when (kind) {
            0 -> UseCaseStateHandler(scope, viewModel, stateHolder, 1)
            else -> UseCaseStateHandler(scope, viewModel, stateHolder, 0)
        }
    }
}
