/*
 * Dispatches a back press through the activity, then runs a wrapped side effect with the same
 * executor.
 */
package cz.pridador.base.lib.oblavel.navigation.command

import cz.pridador.base.utils.navigation.command.SideEffect

import execution.CommandExecutor

class OblaVelLandingPageCommand(
    private val navCommand: SideEffect
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val activity = executor.activity
        // The back press is dispatched before the wrapped command executes, so the wrapped command
        // runs after back handling.
        activity.onBackPressedDispatcher.onBackPressed()
        navCommand.execute(executor)
    }
}
