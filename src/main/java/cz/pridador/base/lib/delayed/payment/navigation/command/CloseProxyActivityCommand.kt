/*
 * Side effect that passes the executor's current activity to
 * TransitionUtil.finishWithoutTransition. It has no fields, so it keeps no state between
 * executions.
 */
package cz.pridador.base.lib.delayed.payment.navigation.command

import app.ui2.TransitionUtil
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor

class CloseProxyActivityCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        TransitionUtil.finishWithoutTransition(executor.activity)
    }
}
