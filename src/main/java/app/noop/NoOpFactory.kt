package app.noop

import app.action.ActionHandler
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Handler for actions that lead nowhere (ProviderFactory kinds 25 and 26): it builds no command.
 */
class NoOpFactory : ActionHandler {

    override suspend fun createCommand(action: AppAction): Any? = null
}
