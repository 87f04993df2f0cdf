/*
 * Opens the two-factor destination, wrapping the stored integer smsId in TwoFactorParams and then
 * in an indexed destination before handing it to the inherited open method.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.IndexedDestination
import cz.pridador.base.lib.account.model.address.data.TwoFactorParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class TwoFactorCommand(
    private val smsId: Int
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 17 selects the two-factor screen
        open(executor, IndexedDestination(17, TwoFactorParams(smsId)))
    }
}
