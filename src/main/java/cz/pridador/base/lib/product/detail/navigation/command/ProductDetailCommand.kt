/*
 * Navigation command that opens a parameterised product detail destination, optionally carrying a
 * continuation that is merged into the parameters when the command executes.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination4.ParamDestination
import execution.CommandExecutor

class ProductDetailCommand(
    private val params: ProductDetailParams,
    private val navCommandContinue: ProductDetailContinue? = null
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {

        // The merge runs at execute time, not at construction; a null continuation, the default,
        // is still handed to appendContinue.
        val paramsWithAppendedContinue = params.appendContinue(navCommandContinue)

        navigate(executor, ParamDestination(4, paramsWithAppendedContinue))
    }
}
