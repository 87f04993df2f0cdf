package app.watchdog2

import app.action.ActionHandler
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.lib.detail.watchdog.navigation.command.WatchdogCommand
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Handler that opens the watchdog dialog for an action, watching the availability of what the
 * action's form describes.
 */
class WatchdogCommandFactory : ActionHandler {

    override suspend fun createCommand(action: AppAction): Any? =
        WatchdogCommand(WatchdogParams.Availability(action.form))
}
