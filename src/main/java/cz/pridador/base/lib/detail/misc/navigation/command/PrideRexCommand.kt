/*
 * Navigates by the plain NavCommand path to a form destination with index 12, passing the form
 * through without reading it.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import app.navigation.destination3.FormDestination

class PrideRexCommand(
    private val form: Form
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(12, form))
    }
}
