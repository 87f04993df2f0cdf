/*
 * Leaves the current screen and moves on to the finished-order screen, which is opened through
 * that screen's own navigation entry point.
 */
package cz.pridador.base.lib.delayed.payment.navigation.command

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.SideEffect

import e2.FinishedOrderNavigation

import li.FinishedOrderNavigationRouter

class ContinueToFinishedOrderCommand internal constructor(
    private val finishedOrderNavigationRouter: FinishedOrderNavigationRouter,
): SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The current activity is closed before the new screen opens, so it does not stay in the
        // back stack.
        executor.activity.finish()
        FinishedOrderNavigation.open(finishedOrderNavigationRouter).execute(executor)
    }
}
