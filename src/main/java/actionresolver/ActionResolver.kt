package actionresolver

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Resolves an app action (one app link) into what the caller runs next: a navigation command, a
 * side effect, or null when nothing follows.
 */
interface ActionResolver {

    /** The form version the action is sent with; null leaves the action's form as it is. */
    fun actionVersion(): Int? = null

    suspend fun resolveAction(action: AppAction): Any?
}
