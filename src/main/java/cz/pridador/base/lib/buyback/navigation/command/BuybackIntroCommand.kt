/*
 * Command that opens an IndexedDestination carrying the buyback params through the executor, using
 * the open call of its DialogSlideNavCommand base rather than navigate.
 */
package cz.pridador.base.lib.buyback.navigation.command

import app.navigation.destination2.IndexedDestination
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

class BuybackIntroCommand(
    private val params: BuybackParams,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(16, params))
    }

}
