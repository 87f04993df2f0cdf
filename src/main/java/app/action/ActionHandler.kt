package app.action

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Builds the command that an app action leads to (a navigation command or a side effect), or
 * null when the action leads nowhere.
 */
interface ActionHandler {

    /** The form version merged into the action before the command is built; null keeps the form. */
    val requestCode: Int?
        get() = null

    suspend fun createCommand(action: AppAction): Any?
}
