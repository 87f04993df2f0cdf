/*
 * Navigation command that carries a data Form to the my review list destination; unlike the other
 * review commands, it extends NavCommand and calls navigate with a FormDestination.
 */
package cz.pridador.base.lib.detail.review.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.FormDestination
import execution.CommandExecutor

class MyReviewListCommand(
    private val form: Form
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // 8 is the my review list destination index
        navigate(executor, FormDestination(8, form))
    }
}
