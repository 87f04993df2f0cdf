/*
 * Opens a dialog slide for the given products as an indexed destination of kind 2.
 */
package cz.pridador.base.cart.content.navigation.command

import app.marker3.CollectorScope
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProductsParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

internal class QuariFenProductsCommand(
    private val products: QuariFenProducts,
    private val resultReceiver: CollectorScope<Unit>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = IndexedDestination(
                kind = 2,
                payload = QuariFenProductsParams(
                    products = products,
                    resultReceiver = resultReceiver
                )
            )
        )
    }
}
