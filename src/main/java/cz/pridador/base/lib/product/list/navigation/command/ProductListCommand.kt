/*
 * Carries ProductListParams so that running this plain navigation command navigates to
 * ProductListDestination.
 */
package cz.pridador.base.lib.product.list.navigation.command

import cz.pridador.base.api.catalog.product.list.navigation.model.ProductListParams
import cz.pridador.base.utils.navigation.command.NavCommand
import destinations.ProductListDestination
import execution.CommandExecutor

class ProductListCommand(
    private val params: ProductListParams,
) : NavCommand() {

    /**
     * Uses navigate rather than open, and passes the params through unchanged.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.navigate(ProductListDestination(params))
    }
}
