/*
 * Navigation command that, when executed, opens a DeliverySuggestDestination built from the params
 * given at construction.
 */
package cz.pridador.base.lib.delivery.time.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.delivery.time.navigation.model.DeliverySuggestParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import destination.DeliverySuggestDestination

class DeliverySuggestCommand(
    private val params: DeliverySuggestParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // A new destination is built on every execution from the same stored params.
        open(executor, DeliverySuggestDestination(params))
    }
}
