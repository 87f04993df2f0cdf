/*
 * Opens another app through the given intent when some activity can handle it. Otherwise it
 * navigates inside this app to an indexed destination built from the open-app parameters.
 */
package cz.pridador.base.lib.setup.navigation.command

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination
import app.intents.IntentUtils

internal class OpenAppCommand(
    private val openAppParams: OpenAppParams,
    private val intentToOpen: Intent,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Checked first because startActivity throws ActivityNotFoundException when nothing can
        // handle the intent.
        if (IntentUtils.canHandle(executor.activity, intentToOpen)) {
            executor.activity.startActivity(intentToOpen)
        } else {
            navigate(
                   commandExecutor = executor,
                   destination = IndexedDestination(9, openAppParams),
                   negateFragmentNavigation = true,
            )
        }
    }
}
