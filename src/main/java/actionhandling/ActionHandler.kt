package actionhandling

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Handles an app action registered for one app link and returns what follows it (a command or a
 * side effect), or null when nothing follows.
 */
interface ActionHandler {

    /** The form version merged into the action before it is handled; null keeps the form as it is. */
    fun priority(): Int? = null

    suspend fun resolveAction(action: AppAction): Any?
}
