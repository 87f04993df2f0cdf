/*
 * Navigates to a FormDestination built from the supplied Form, with no reset or finish step,
 * unlike the detail command.
 */
package cz.pridador.base.lib.box2box.navigation.command

import app.navigation.destination.FormDestination
import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

class Box2BoxIntroCommand(private val form: Form) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, FormDestination(18, form))
    }
}
