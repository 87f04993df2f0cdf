/*
 * Opens the gift picker as a dialog slide. The gift group list is the payload of an indexed
 * destination of kind 1, which is passed to open.
 */
package cz.pridador.base.cart.content.navigation.command

import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

class PickGiftCommand(
    private val gifts: GiftGroupList
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = IndexedDestination(
                kind = 1,
                payload = gifts
            )
        )
    }
}
