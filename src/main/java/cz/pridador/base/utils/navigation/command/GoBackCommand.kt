/*
 * Sends a back press through the activity's OnBackPressedDispatcher, as a system back gesture
 * would.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class GoBackCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.onBackPressedDispatcher.onBackPressed()
    }
}
