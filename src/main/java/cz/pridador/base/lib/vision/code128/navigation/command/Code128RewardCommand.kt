/*
 * Dialog navigation command that opens the Code128 reward dialog route built from the stored form.
 */
package cz.pridador.base.lib.vision.code128.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import dialog.Code128RewardDialogRoute

internal class Code128RewardCommand(private val form: Form) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Each execution opens a fresh route wrapping the same form instance.
        open(executor, Code128RewardDialogRoute(form))
    }

}
