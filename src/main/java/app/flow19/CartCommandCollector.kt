/*
 * Carries out the steps of a UserVerificationParams.PhysicalId in list order and turns only the
 * last step's outcome into a navigation intent on the supplied collector. Each earlier form goes
 * to the user basket verifier, using the form service of the handler's authenticator. The last
 * form goes to the handler's cart items repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow19

import app.basket.UserBasketVerifier
import app.cart.verification.FormBasketAuthenticator
import app.cart2.CartItemsRepositoryImpl
import app.mvi.ConfirmIntent
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.lib.crosssell.navigation.command.CrossSellCommand
import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException

internal class CartCommandCollector(
    private val action: UserVerificationParams.PhysicalId,
    private val cartRepository: CartActionHandler,
) {

    // Submits every action's form; the last one adds the product to the cart and decides where to navigate.
    suspend operator fun invoke(collector: FlowCollector<ConfirmIntent>) {
        // An empty actions list emits nothing, and last() is reached only inside the loop, so it
        // never runs on an empty list.
        for (appAction in action.actions) {
            // The match is by equality, so an earlier action equal to the last one also takes this
            // branch and can emit a further intent.
            if (appAction == action.actions.last()) {
                // The cast requires buyCommonRepository to be a CartItemsRepositoryImpl; a
                // response that fails to deserialize becomes null and falls back to plain cart
                // navigation.
                val productAddedToCart = try {
                    (cartRepository.buyCommonRepository as CartItemsRepositoryImpl).submitForm(appAction.form)
                } catch (e: SerializationException) {
                    null
                }
                val amountInCart = productAddedToCart?.amountInCart
                if (amountInCart == null) {
                    collector.emit(ConfirmIntent(CartCommand()))
                    continue
                }
                val orderItemId = amountInCart.orderItemId
                // Only the exact string "CrossSell" dismisses modals and opens cross-sell for the
                // new order item; any other value goes to the cart.
                if (action.finaleAction == "CrossSell") {
                    collector.emit(ConfirmIntent(DismissModalsAndNavigateCommand(CrossSellCommand(orderItemId))))
                } else {
                    collector.emit(ConfirmIntent(CartCommand()))
                }
            } else {
                UserBasketVerifier.verifyUserBasket(
                    (cartRepository.cartRepository as FormBasketAuthenticator).formService,
                    appAction.form,
                )
            }
        }
    }
}
