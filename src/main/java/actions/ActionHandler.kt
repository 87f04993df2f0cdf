package actions

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Runs the app action registered for one app link and returns the side effect that follows it,
 * or null when nothing follows.
 */
interface ActionHandler {

    /** The form version merged into the action before it runs; null keeps the form as it is. */
    fun getPriority(): Int? = null

    suspend fun execute(action: AppAction): Any?
}
