/*
 * Opens the cart with an extra action to run. The params subtype picks the matching
 * AdditionalAction, which is wrapped in an indexed destination and navigated to with clear-top
 * launching.
 */
package cz.pridador.base.cart.content.navigation.command

import cartaddition.AddProductAndVoucherParams
import cartaddition.AddProductParams
import cartaddition.AddVoucherParams
import cartaddition.CartWithAdditionParams
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

internal class CartWithAdditionCommand(
    private val params: CartWithAdditionParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor = executor,
            instruction = IndexedDestination(
                index = 0,
                contentHolder = when (val params = params) {
                    is AddProductParams -> AdditionalAction.AddProduct(params.product)
                    is AddVoucherParams -> AdditionalAction.AddVoucher(params.voucher)
                    is AddProductAndVoucherParams -> AdditionalAction.AddProductAndVoucher(
                        product = params.product,
                        voucher = params.voucher
                    )
                }
            ),
            launchWithClearTop = true
        )
    }

    companion object
}
