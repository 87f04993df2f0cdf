/*
 * Builds a form destination from the stored form and passes it to the inherited open method
 * whenever an executor consumes the command.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class ChangeAvatarCommand(
    private val form: Form
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 6 selects the avatar change screen
        open(executor, FormDestination(6, form))
    }
}
