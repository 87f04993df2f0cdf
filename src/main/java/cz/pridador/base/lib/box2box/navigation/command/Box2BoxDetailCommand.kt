/*
 * Navigates to a form destination for the given Form, optionally finishing first and choosing
 * between a plain navigation and a reset followed by navigation.
 */
package cz.pridador.base.lib.box2box.navigation.command

import app.navigation.destination.FormDestination
import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.NavCommand

class Box2BoxDetailCommand(private val form: Form, private val reset: Boolean, private val finish: Boolean) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Finishing runs before the navigation call, so it happens whether or not a reset is
        // requested.
        if (finish) FinishCommand().execute(executor)

        if (reset) {
            resetAndNavigate(executor, FormDestination(17, form))
} else {
            navigate(executor, FormDestination(17, form))
}
    }
}
