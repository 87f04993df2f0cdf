/*
 * Turns a pair of untyped callback arguments into a cart reducer. Each kind casts both arguments
 * to the types it expects, wraps them in a lambda object and returns whatever
 * viewModel.createReducer gives back.
 */
package app.cart.flow

import app.dynamicform.effects.ActionLambda
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import app.backhandler.StateUpdateLambda
import app.resource.LocalizedText

// Handles the two-argument cart callbacks; [kind] selects which one.
class CartActionMapper(private val viewModel: CartContentViewModel, private val kind: Int) :
    ((Any?, Any?) -> Any?) {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                // Arguments of any other type make these casts throw ClassCastException.
                val item = first as CartItem
                val group = second as OrderItemServiceGroup
                viewModel.createReducer(ActionLambda(group, 19, item))
            }

            1 -> {
                val enabled = first as Boolean
                val message = second as LocalizedText
                // StateUpdateLambda takes the message before the flag, the reverse of the argument
                // order here.
                viewModel.createReducer(StateUpdateLambda(message, enabled, 8))
            }

            else -> {
                // Every kind other than 0 and 1 lands here.
                val productQuantityDiscounts = first as ProductQuantityDiscounts
                val amountInCart = second as AmountInCart
                viewModel.createReducer(ActionLambda(productQuantityDiscounts, 20, amountInCart))
            }
        }
    }
}
