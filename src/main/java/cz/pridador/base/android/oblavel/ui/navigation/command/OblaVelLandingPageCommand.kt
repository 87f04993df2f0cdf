/*
 * Wraps another navigation command by first pressing back on the executor's activity and only then
 * executing the wrapped command.
 */
package cz.pridador.base.android.oblavel.ui.navigation.command

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.SideEffect

class OblaVelLandingPageCommand(
    private val navCommand: SideEffect
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.onBackPressedDispatcher.onBackPressed()
        navCommand.execute(executor)
    }
}
