/*
 * Adds an optional product to the cart, submits the form and wraps the router's confirmation
 * destination in a navigation command. The class is itself a suspending function. runCatching
 * turns any exception from the cart, form or router into a failed Result. The add runs first, so a
 * failed add skips the submit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.installments

import cz.pridador.base.api.cart.content.api.model.data.ProductAddedToCart
import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cartitems.addProductToCart
import app.afterorder.payment.InstallmentCalculatorRepository
import app.confirmation.ItemAddedConfirmRouter
import app.forms.submitForm

class InstallmentsCalculatorContent(
    val dependency: InstallmentCalculatorRepository,
    val cartItemsRepository: CartItemsRepository,
    val itemAddedConfirmRouter: ItemAddedConfirmRouter
) : suspend (InstallmentsInputParams) -> Result<DismissModalsAndNavigateCommand?> {

    // Adds the product (if any) to the cart, submits the form and resolves the follow-up navigation.
    override suspend fun invoke(params: InstallmentsInputParams): Result<DismissModalsAndNavigateCommand?> = runCatching {
        var shouldNavigate = false
        val productContext = params.contextData
        // Without product context nothing is added, so the result can only be a null command.
        val product: ProductAddedToCart? = if (productContext != null) {
            cartItemsRepository.addProductToCart(productContext.productId, productContext.amount)
        } else {
            null
        }
        // The form is submitted whether or not a product was added.
        dependency.formServiceProvider.get().submitForm(params.form)
        var destinationNavCommand: DismissModalsAndNavigateCommand? = null
        if (product != null) {
            val orderItemId = product.amountInCart.orderItemId
            // The !! holds because product is non-null only when contextData was non-null.
            shouldNavigate = params.contextData!!.showCrossSell
            // If the router returns no destination, the result is null.
            destinationNavCommand = itemAddedConfirmRouter.getDestination(showCrossSell = shouldNavigate, orderItemId = orderItemId)
                ?.let { DismissModalsAndNavigateCommand(it) }
        }
        destinationNavCommand
    }

}
