/*
 * Side effect that runs the wrapped navigation command and then, if canFinish is set, closes the
 * current activity with no transition animation.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import app.ui2.TransitionUtil

internal class FinishWebCommand(
    private val data: NavCommandWithFinish,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Runs before the finish check, so the command executes whether or not the activity is
        // closed.
        data.navCommand.execute(executor)

        if (data.canFinish) {
            TransitionUtil.finishWithoutTransition(executor.activity)
        }
    }
}
