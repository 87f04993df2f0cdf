/*
 * Navigates, rather than opens, to a form destination built from the stored form, using the
 * inherited navigate method when consumed.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

class UserNewsCommand(
    private val form: Form
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 7 selects the user news screen
        navigate(executor, FormDestination(7, form))
    }
}
