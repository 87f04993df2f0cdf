/*
 * Wraps a prepared Intent as a side effect, so when the command executes the executor's activity
 * starts that Intent directly.
 */
package cz.pridador.base.lib.order.navigation

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect

internal class DocumentActionResolverResolveActionLambdaInlinedSideEffectClosure3x1(
    private val intent: Intent,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.startActivity(intent)
    }
}
