/*
 * Navigates to a SectionListRoute built from the given Form, using navigate like LocalTitleCommand
 * and passing no tab identifier.
 */
package cz.pridador.base.lib.homepage.navigation.command

import Dr.SectionListRoute
import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

class SectionListCommand(private val form: Form) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, SectionListRoute(form))
    }
}
