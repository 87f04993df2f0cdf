/*
 * Opens an indexed destination with index 25 that carries the product cashback params, using the
 * dialog-slide open call rather than navigate or switch.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor

class ProductCashbackCommand(private val params: ProductCashbackParams) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(25, params))
    }
}
