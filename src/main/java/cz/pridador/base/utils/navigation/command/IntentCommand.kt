/*
 * Starts an activity from the stored Intent exactly as given, adding no flags.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import execution.CommandExecutor

class IntentCommand(val intent: Intent) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.startActivity(intent)
    }
}
